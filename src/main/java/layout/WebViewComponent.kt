package layout

import android.net.Uri
import app.screens2.ScreenContract

/**
 * A web view: pages to load, scripts to run, and what it reports back through its [Config].
 */
interface WebViewComponent : ScreenContract {
    fun load(url: String)
    fun reload()
    fun evaluate(script: String)

    /**
     * userAgentSuffix is appended to the default user agent. pageScript gives the script run on
     * each loaded page (null: none). onLink is asked about every link: true when the app handled
     * it, false to let the web view load it. onTitle gets each page's title; onError is called
     * when the main page fails to load.
     */
    class Config(
        val userAgentSuffix: String? = null,
        val pageScript: (() -> String?)? = null,
        val onLink: ((Uri) -> Boolean)? = null,
        val onTitle: ((String?) -> Unit)? = null,
        val onError: (() -> Unit)? = null
    )
}
