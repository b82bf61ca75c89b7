/*
 * Drives a WebView from a model that can outlive the view. load stores the url in a
 * LiveDataProperty, while reload and evaluate go through EventFlows that hold requests until a
 * view is active. createPresenter sets up the WebView and its client, then observes all three, so
 * queued calls reach the view once it is bound. The client routes links, finished pages and
 * main-frame errors to the Config callbacks.
 */
package layout

import android.annotation.SuppressLint
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import components.ComponentHolder
import components.rootOf
import lifecycle.state.EventFlow
import lifecycle.state.LiveDataProperty

/**
 * View proxy of a web view: the host hands it its WebView. JavaScript and DOM storage are on; the
 * last requested url is loaded again when the view is re-created.
 */
class WebViewComponentImpl(private val config: WebViewComponent.Config?) : ItemDelegate<Any>(), WebViewComponent {

    private val urlState = LiveDataProperty<String?>(null)
    /**
     * With reemit false, each reload or script goes to one active observer only, and waits when
     * none is active.
     */
    private val reloadEvents = EventFlow<Unit>(false)
    private val scriptEvents = EventFlow<String>(false)

    override fun bindView(view: View): Any = view

    override fun load(url: String) {
        urlState.setValue(url)
    }

    override fun reload() {
        reloadEvents.emit(Unit)
    }

    override fun evaluate(script: String) {
        scriptEvents.emit(script)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun createPresenter(activity: HostActivity, fragment: Fragment?, binding: Any): BindingScreen<*> {
        val webView = rootOf(binding) as WebView
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        config?.userAgentSuffix?.let { suffix ->
            val agent = webView.settings.userAgentString.orEmpty()
            // The suffix check keeps a second setup of the same WebView from adding it twice:
            // agent "A" with suffix "B" becomes "A B" once.
            if (!agent.endsWith(suffix)) webView.settings.userAgentString = "$agent $suffix"
        }
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
                config?.onLink?.invoke(request.url) ?: false

            override fun onPageFinished(view: WebView, url: String?) {
                super.onPageFinished(view, url)
                config?.pageScript?.invoke()?.let { view.evaluateJavascript(it, null) }
                config?.onTitle?.invoke(view.title)
            }

            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                super.onReceivedError(view, request, error)
                // Errors of subresources such as images are ignored; only a failed main page calls
                // onError.
                if (request.isForMainFrame) config?.onError?.invoke()
            }
        }
        return ComponentHolder(this, activity, fragment, binding).apply {
            // A url equal to the one the view already shows is skipped, so a re-bound view keeps
            // its page instead of loading it again.
            observe(urlState) { url -> if (url != null && url != webView.url) webView.loadUrl(url) }
            observeState(reloadEvents) { webView.reload() }
            observeState(scriptEvents) { webView.evaluateJavascript(it, null) }
        }
    }
}
