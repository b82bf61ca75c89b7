/*
 * Routes a tapped link to an in-app screen. The model is built once from confState when the Linker
 * is created. open checks the URL against the eCard and about-us site URLs, the catalog regex and
 * about-page paths, then opens relative or storefront URLs in a web page. Anything else goes to
 * fallback.
 */
package app.screens

import app.account.AccountConnectedScreen
import app.account.NavTarget
import app.screens2.CoroutineLauncher
import app.screens2.SpecHolder
import app.screens2.StackScreen
import app.di2.StateFactory as ConfStateFactory
import app.shop.ECardScreen
import app.shop.ProductDetail
import com.misavo.states.ConfStateDef
import com.misavo.states.ConfigResult

class Linker (val confState: ConfigResult, private val screen: StackScreen<*>, val fallback: (String)->Unit) {

    private val model = com.google.firebase.perf.util.a_2.a!!.get(ConfStateFactory::class).create(confState as ConfStateDef)

    fun open(title: String, url: String, isTopLevel: Boolean): Unit = url.run {

        val absUrl = toAbsoluteUrl(url)
        // First match wins. For example, a URL containing /aboutus that is not equal to
        // siteUrls.aboutUs selects the Account tab, even if it starts with a slash.
        when {
            absUrl == model.siteUrls?.eCard ->
                SpecHolder.INSTANCE.navigateTo(ECardScreen(confState as state.Navigator, absUrl))
            model.catalogRegex?.matches(url) == true -> {
                // The product is fetched in a coroutine bound to screen; if it comes back null, no
                // navigation happens.
                CoroutineLauncher.launch(screen) {
                    // Only the part after the storefront prefix goes to fetchProduct.
                    SpecHolder.INSTANCE.navigateTo(ProductDetail(
                        confState, model.fetchProduct(url.substringAfter("https://www.storefront.example")) ?: return@launch))
                }
            }
            absUrl == model.siteUrls?.aboutUs -> {
                    model.siteUrls?.also { navigateToSite(it) }
            }
            url.contains("/apropos") ||  url.contains("/aboutus")  -> {
                MainTabsScreen.select(MainTab.Account)
                AccountConnectedScreen.selectTab(NavTarget.AboutTab.INSTANCE)
            }
            url.startsWith("/") -> SpecHolder.INSTANCE.navigateTo(WebPageModel(title, absUrl, isTopLevel))
            // Absolute storefront URLs open as given; relative ones opened above use absUrl.
            url.contains("storefront.example") -> SpecHolder.INSTANCE.navigateTo(WebPageModel(title, url, isTopLevel))
            else -> fallback(url)
        }
    }

    /** Opens the size guide at [url] in the app's web page, titled [title]. */
    fun openSizeGuide(title: String, url: String, isTopLevel: Boolean) {
        SpecHolder.INSTANCE.navigateTo(WebPageModel(title, url.toAbsoluteUrl(), isTopLevel))
    }
}
