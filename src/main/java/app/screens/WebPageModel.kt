package app.screens

import app.account.AccountScreen
import app.account.AccountSection
import app.bridge.WebBridge
import app.di.Components
import app.links.ShopLinkScreen
import app.screens2.ComponentFragment
import os.SKUri as SkUri
import timber.log.Timber
import app.screens2.ScreenContract
import app.screens2.ConfigHolder
import app.screens2.ProgressPanel

class WebPageModel(
    title: String,
    private val startUrl: String? = null,
    withReload: Boolean = true,
    b2: Boolean = false,
    private val bridge: WebBridge
): WebScreenBase() {
    companion object {}

    var isLoaded: Boolean = false

    private val reloadAction: ReloadAction = ReloadAction()
    private val toolbarState = TabItem(
            title,
            (if (withReload) reloadAction else null)
        )
    private val loadingState = ProgressPanel()

    private val pageState = ConfigHolder(
        WebController.Config(
            "app-Android" + (
            siteConfig.defaultCountry().let {
                // With no default country the user agent is just "app-Android". Otherwise it
                // becomes, e.g., "app-Android iso2Country/FR isoCurrencyGlobalE/EUR".
                if (it == null) "" else " iso2Country/${it.iso2} isoCurrencyGlobalE/${it.isoCurrency}"
            }
            ),
            {
                launchOnScreen(this, PageReadyTask(this, null))
                // The lambda's value is this script string, and b2 picks which one.
                fetchPageScript(b2)
            },
            { skUri: SkUri -> handleLink(skUri) },
            null,
            { onPageLoaded() }
        ),
        null
    )
    private val presenter: WebPresenter = Components.presenters.createWebPresenter(
        this,
        toolbarState.toolbar,
        loadingState.indicator,
        pageState.controller
    ) { pageTitle: String? ->
        if (pageTitle != null) {
            toolbarState.toolbar.setTitle(pageTitle)
        }
    }

    init {
        (presenter as ComponentFragment).applySettings(Components.flags.current())
        (presenter as ComponentFragment).setOnAttached {
            pageState.controller.setNavigationAction(
                WebController.NavigationAction(if (withReload) reloadAction else null)
            )
        }
        if (startUrl != null) {
            // This is a counter rather than a flag, so the indicator stays visible while any load
            // is pending.
            loadingState.loadingCount += 1
            loadingState.indicator.setVisible(loadingState.loadingCount > 0)
            pageState.controller.load(
                WebController.Request.Url(startUrl, IgnoreString, { reload(null) })
            )
        }
    }

    override fun getLoadingState(): ProgressPanel {
        return loadingState
    }

    override fun getPresenter(): ScreenContract {
        return presenter
    }

    override fun onPause() {
        job?.cancel()
    }

    override fun onResume() {
        super.onResume()
        Timber.d("last webview : $startUrl")
    }

    object IgnoreString : (String) -> Unit {
        override fun invoke(p1: String) {}
    }

    private inner class ReloadAction : () -> Unit {
        override fun invoke() {
            reload(null)
        }
    }

    // Returns true when the link was handled inside the app
    private fun handleLink(skUri: SkUri): Boolean {
        val urls = siteConfig.siteUrls()
        val isHttp = skUri.scheme == "http"
        var handled = true
        val path = "/" + skUri.pathSegments.joinToString("/")
        // Only non-http links on the configured host stay in the app. Anything else, including
        // http on that host, opens externally in full and returns true.
        if (!isHttp && siteConfig.host() != null && skUri.host == siteConfig.host()) {
            if (urls != null && isShopPath(normalizePath(path), urls)) {
                val shop = Components.session().shop()
                if (shop != null) {
                    navigate(ShopLinkScreen(shop, path, false))
                } else {
                    // With no shop in the session the web view loads the link itself.
                    handled = false
                }
            } else if (!path.endsWith("/apropos/qui-sommes-nous") && !path.endsWith("/aboutus/born-in-paris")) {
                if (!path.contains("/apropos", false) && !path.contains("/aboutus/born-in-paris", false)) {
                    // Same-host paths that are neither shop nor about are left to the web view.
                    handled = false
                } else {
                    AboutScreen.open(AboutSection.Main)
                    if (Components.session().account() != null) {
                        // The account screen also opens, but only when an account is signed in.
                        AccountScreen.open(AccountSection.Main)
                    }
                }
            } else {
                val currentUrls = siteConfig.siteUrls()
                if (currentUrls != null) {
                    openAboutPage(currentUrls)
                }
            }
        } else {
            presenter.openExternalLink(skUri.url)
        }
        return handled
    }

    // The first call loads the start page, later calls show a message
    private fun onPageLoaded() {
        // The first callback reloads the start URL with a completion callback. Later callbacks
        // only post the fallback message.
        if (!isLoaded) {
            if (startUrl != null) {
                pageState.controller.load(
                    WebController.Request.Url(startUrl, PageLoadIgnored, PageLoadCallback(this))
                )
            }
            isLoaded = true
        } else {
            val message = Components.texts.webFallbackText()
            presenter.dispatch(ScreenContract.Event.Message(message))
        }
    }

    // Script that hides the site's navigation elements inside the web view
    private fun fetchPageScript(b2: Boolean): String =
        if (b2)
            "Array.from(document.getElementsByTagName('header')).concat(Array.from(document.getElementsByClassName('c-submenu-sticky'))).concat(Array.from(document.getElementsByClassName('demain__nav'))).concat(Array.from(document.getElementsByClassName('c-cookie-banner js-cookie-banner'))).forEach((element) => {element.style.display=\"none\"});Array.from(document.getElementsByTagName('main')).forEach((element) => {element.style.marginTop = \"0px\"});"
        else
            "Array.from(document.getElementsByTagName('header')).concat(Array.from(document.getElementsByTagName('footer'))).concat(Array.from(document.getElementsByClassName('c-submenu-sticky'))).concat(Array.from(document.getElementsByClassName('demain__nav'))).concat(Array.from(document.getElementsByClassName('c-cookie-banner js-cookie-banner'))).forEach((element) => {element.style.display=\"none\"});Array.from(document.getElementsByTagName('main')).forEach((element) => {element.style.marginTop = \"0px\"});"
}
