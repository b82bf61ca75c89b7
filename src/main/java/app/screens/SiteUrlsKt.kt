/*
 * Site URL helpers. They test a string against the configured site URL, open the site's landing
 * page from the Home tab, and make root-relative paths absolute.
 */
package app.screens

import app.account.NavTarget
import app.account.AccountConnectedScreen
import app.screens2.SpecHolder
import app.di2.Services
import com.misavo.models.config.SiteUrls

fun String.isSiteUrl(siteUrls: SiteUrls): Boolean {
    val siteUrl = siteUrls.siteUrl
    return this == siteUrl || substringAfter("://", this).substringBefore("/").contains("shop.example") &&
        siteUrl != null && removeSuffix("/") == siteUrl.removeSuffix("/")
}

fun navigateToSite(siteUrls: SiteUrls) {
    MainTabsScreen.select(MainTab.Home)
    if (Services.session().currentUser() != null) {
        AccountConnectedScreen.selectTab(NavTarget.AboutTab.INSTANCE)
    }
    SpecHolder.INSTANCE.navigateTo(WebPageModel(Services.labels.siteTitle(), siteUrls.landingUrl, false), null)
}

fun String.toAbsoluteUrl(): String = if (startsWith("/")) "https://www.shop.example$this" else this
