package app.screens

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.product.ui.ActionBarScreen
import app.screens2.BoundComponentView
import app.screens2.ComponentFragment
import app.screens2.HostActivity
import app.screens2.Lifecycle
import app.screens2.LoaderSection
import app.screens2.WebViewSection
import app.ui.binding.WebPageBinding
import com.octobre.android.R
import com.misavo.android.NoPhraseActivity
import lifecycle.state.EventFlow
import androidx.viewbinding.ViewBinding

/**
 * Fragment holding the action bar, loader and web view sections. Contract calls are queued as
 * events and handled by observers on the component view.
 */
internal class WebViewScreen(
    private val visibilityListener: Lifecycle,
    private val actionBar: ActionBarScreen,
    private val loader: LoaderSection,
    private val webView: WebViewSection,
    private val consoleLogger: ((String) -> Unit)?
) : ComponentFragment<WebPageBinding>(), WebViewContract.View {

    /**
     * Each stream has one observer, registered in createComponentView.
     */
    private val clipboardEvents = EventFlow<CopyToClipBoardData>(false)
    private val logEvents = EventFlow<FirebaseLogData>(false)
    private val urlEvents = EventFlow<OpenExternalNavigatorData>(false)
    private val toastEvents = EventFlow<ToastData>(false)

    override fun getLayoutId(): Int? {
        return R.layout.simple_web
    }

    override fun createComponentView(
        activity: HostActivity,
        fragment: Fragment?,
        binding: WebPageBinding
    ): BoundComponentView {
        val screen = object : BoundComponentView(this, activity, fragment, binding) {}
        val toolbarScreen = actionBar.createScreen(activity, fragment, binding.actionBar)
        // Children are added in this order: toolbar, then loader, then web view.
        screen.children += toolbarScreen
        screen.children += loader.createScreen(activity, fragment, binding.loader.root)
        val createScreen = webView.createScreen(activity, fragment, binding.webView)
        screen.children += createScreen

        // The chrome client is replaced only when a console logger is given; otherwise the web
        // view keeps its current client.
        if (consoleLogger != null) {
            binding.webView.webChromeClient = ConsoleChromeClient(consoleLogger, activity)
        }

        // Each observer forwards the event's fields unchanged to the matching screen call.
        screen.observe(clipboardEvents) {
            screen.showDialog(
                it.label,
                it.content,
                it.onDone
            )
        }

        screen.observe(logEvents) {
            screen.logEvent(it.log)
        }

        screen.observe(urlEvents) {
            screen.openUrl(it.url)
        }
        screen.observe(toastEvents) {
            screen.showMessage(
                it.message,
                it.long
            )
        }

        return screen
    }

    override fun logToFirebase(log: String) {
        logEvents.send(FirebaseLogData(log))
    }

    override fun openExternal(url: String) {
        urlEvents.send(OpenExternalNavigatorData(url))
    }

    override fun showToast(message: String, long: Boolean) {
        TODO("Not yet implemented")
    }

    override fun copyToClipboard(label: String, content: String, oDone: () -> Unit) {
        TODO("Not yet implemented")
    }

    override fun bindView(view: View): WebPageBinding {
        return WebPageBinding.bind(view)
    }

    override fun releaseViews() {
        actionBar
        loader
        webView
    }

    override fun getPresenter(): Lifecycle {
        return visibilityListener
    }

    override fun getActivityClass(): Class<out HostActivity> {
        return NoPhraseActivity::class.java
    }

    /**
     * Builds a binding that is not attached to any parent.
     */
    override fun createBinding(inflater: LayoutInflater): ViewBinding {
        return inflateBinding(inflater, null, false)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): WebPageBinding {
        return inflateBinding(inflater, container, true)
    }

    fun inflateBinding(layoutInflater: LayoutInflater, group: ViewGroup?, attach: Boolean): WebPageBinding {
        // The view is inflated unattached and added by hand only when attach is true. In that case
        // group must be non-null, or `!!` throws.
        val view = layoutInflater.inflate(R.layout.simple_web, group, false)
        if (attach) {
            group!!.addView(view)
        }
        val binding = WebPageBinding.bind(view)
        // The root view is tagged with this screen's hash code
        binding.root.tag = hashCode()
        return binding
    }

    // Pour les states
    data class FirebaseLogData(val log: String)
    data class OpenExternalNavigatorData(val url: String)
    data class CopyToClipBoardData(val label: String, val content: String, val onDone: () -> Unit)

    data class ToastData(val message: String, val long: Boolean)
}
