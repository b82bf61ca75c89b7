package app.screens

import android.net.Uri
import app.di2.Services
import app.screens2.ProgressPanel
import app.shop.panel
import app.web.WebPage
import components.ActionBarComponent
import layout.WebViewComponent
import layout.WebViewComponentImpl
import timber.log.Timber

/**
 * A site page in a web view, under a bar with the title (replaced by the page's own title); with
 * withReload, a tap on the title reloads the page. The page is shown without the site's header, footer and
 * cookie banner (b2 keeps the footer). Links to other sites open outside the app.
 */
class WebPageModel(
    title: String,
    url: String? = null,
    withReload: Boolean = true,
    b2: Boolean = false,
    track: WebPage? = null
) : WebScreenBase() {
    companion object {}

    private val startUrl: String? = url

    /** The tracked page shown, if any. */
    val bridge: WebPage? = track

    var isLoaded: Boolean = false

    private val reloadAction: ReloadAction = ReloadAction()

    val toolbarState = ActionBarComponent(
        null,
        null,
        if (withReload) reloadAction else null,
        null,
        title,
        null
    )

    /** The loader: it shows while any load of the page is pending. */
    val loadingState = ProgressPanel()

    val pageState = WebViewComponentImpl(
        WebViewComponent.Config(
            "app-Android" + (
                Services.rootState.cartContext().let {
                    // With no country the user agent suffix is just "app-Android". Otherwise it
                    // becomes, e.g., "app-Android iso2Country/FR isoCurrencyGlobalE/EUR".
                    if (it == null) "" else " iso2Country/${it.iso2} isoCurrencyGlobalE/${it.currency}"
                }
            ),
            {
                launch { SimpleWebDelayJob(this@WebPageModel).run() }
                // The script run on each loaded page; b2 picks which one.
                fetchPageScript(b2)
            },
            { uri: Uri -> handleLink(uri) },
            { pageTitle: String? ->
                if (!pageTitle.isNullOrBlank()) toolbarState.title = pageTitle
            },
            { onPageLoaded() }
        )
    )

    private val view = WebViewScreen(this, toolbarState, loadingState.panel, pageState, null)

    init {
        if (startUrl != null) {
            startLoading()
            pageState.load(startUrl)
        }
    }

    override fun getScreen(): WebViewScreen = view

    /** Counts one more pending load: the loader shows while the count is above zero. */
    private fun startLoading() {
        loadingState.pendingCount += 1
        loadingState.visibilityView.setVisible(loadingState.pendingCount > 0)
    }

    override fun onResume() {
        super.onResume()
        // The back button closes the page, except when the page is the root of its stack.
        val isRoot = stack?.state?.screens?.firstOrNull() === this
        toolbarState.onBack = if (isRoot) null else CloseScreenAction(this)
        Timber.d("last webview : $startUrl")
    }

    private inner class ReloadAction : () -> Unit {
        override fun invoke() {
            startLoading()
            pageState.reload()
        }
    }

    // Returns true when the link was handled outside the web view
    private fun handleLink(uri: Uri): Boolean {
        val siteHost = Services.rootState.cartContext()?.siteUrls?.route?.let { Uri.parse(it).host }
        val path = uri.path.orEmpty()
        // Links of the site stay in the web view, except the about pages, which open the
        // account tab. Anything else opens outside the app in full.
        return if (siteHost != null && uri.host == siteHost) {
            if (path.contains("/apropos") || path.contains("/aboutus")) {
                MainTabsScreen.select(MainTab.Account)
                true
            } else {
                false
            }
        } else {
            view.openExternal(uri.toString())
            true
        }
    }

    // The first failure loads the start page again, later ones show a message
    private fun onPageLoaded() {
        launch { SimpleWebDelayJob(this@WebPageModel).run() }
        if (!isLoaded) {
            if (startUrl != null) {
                pageState.load(startUrl)
            }
            isLoaded = true
        } else {
            view.showText(Services.texts.genericErrorMessage())
        }
    }

    // Script that hides the site's navigation elements inside the web view
    private fun fetchPageScript(b2: Boolean): String =
        if (b2)
            "Array.from(document.getElementsByTagName('header')).concat(Array.from(document.getElementsByClassName('c-submenu-sticky'))).concat(Array.from(document.getElementsByClassName('demain__nav'))).concat(Array.from(document.getElementsByClassName('c-cookie-banner js-cookie-banner'))).forEach((element) => {element.style.display=\"none\"});Array.from(document.getElementsByTagName('main')).forEach((element) => {element.style.marginTop = \"0px\"});"
        else
            "Array.from(document.getElementsByTagName('header')).concat(Array.from(document.getElementsByTagName('footer'))).concat(Array.from(document.getElementsByClassName('c-submenu-sticky'))).concat(Array.from(document.getElementsByClassName('demain__nav'))).concat(Array.from(document.getElementsByClassName('c-cookie-banner js-cookie-banner'))).forEach((element) => {element.style.display=\"none\"});Array.from(document.getElementsByTagName('main')).forEach((element) => {element.style.marginTop = \"0px\"});"
}

/** One pending load is done: the loader hides once none is left. */
fun ProgressPanel.decrementAndUpdate() = decrement()
