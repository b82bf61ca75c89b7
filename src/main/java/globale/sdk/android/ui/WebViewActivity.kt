/*
 * Shows the URL passed in the CART_TOKEN_URL intent extra in a JavaScript-enabled WebView and
 * closes at the first navigation the page then starts, first calling webViewFinished on each
 * registered WebViewCallback. The callback list lives in the companion object, so it outlives any
 * one activity and holders must remove themselves.
 */
package globale.sdk.android.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import globale.sdk.android.utils.Constants.CART_TOKEN_URL
import globale.sdk.android.utils.WebViewCallback
import java.util.ArrayList

class WebViewActivity : Activity() {
    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val url = intent.getStringExtra(CART_TOKEN_URL)
        // Without the extra no content view is set and the activity stays open and empty.
        if (url != null) {
            val webView = WebView(this)
            setContentView(webView)
            webView.settings.javaScriptEnabled = true
            webView.loadUrl(url)
            webView.webViewClient =
                object : WebViewClient() {
                    // Returning true cancels the navigation, so the next page is never loaded.
                    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                        listener.forEach { l -> l.webViewFinished() }
                        finish()
                        return true
                    }
                }
        }
    }

    companion object {
        @JvmField
        val listener: MutableList<WebViewCallback> = ArrayList<WebViewCallback>()

        fun addWebViewListener(value: WebViewCallback) {
            listener.add(value)
        }

        fun removeWebViewListener(value: WebViewCallback) {
            listener.remove(value)
        }
    }
}
