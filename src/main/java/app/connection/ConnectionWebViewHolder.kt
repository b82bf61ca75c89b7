/*
 * Holds the bound connection web view, reports full screen with a toolbar, and returns the factory
 * as its host.
 */
package app.connection

import android.webkit.CookieManager
import androidx.fragment.app.Fragment
import app.screens2.BoundComponentView
import app.screens2.ComponentFragment
import app.screens2.HostActivity
import app.ui.binding.WebViewBinding

class ConnectionWebViewHolder(private val proxy: ConnectionWebFactory, activity: HostActivity, fragmentManager: Fragment?, binding: WebViewBinding) :
    BoundComponentView<WebViewBinding>(proxy, activity, fragmentManager, binding) {
    override val componentHost: ComponentFragment<*>
        get() = proxy

    override fun hasFullScreen(): Boolean = true

    val hasToolbar: Boolean
        get() = true

    /**
     * Every construction clears all WebView cookies, with no completion callback.
     */
    init {
        CookieManager.getInstance().removeAllCookies(null)
    }
}
