package app.screens

import app.account.AboutScreen
import app.account.AccountConnectedScreen
import app.screens2.SpecHolder
import app.di2.Services
import app.presentation.Presentation
import com.misavo.models.config.SiteUrls

fun String.isSiteUrl(siteUrls: SiteUrls): Boolean {
    val siteUrl = siteUrls.siteUrl
    // Because && binds tighter than ||, this matches an exact siteUrl or a host containing
    // "shop.example" whose jo.s_2.Q1 result equals siteUrl's.
    return this == siteUrl || substringAfter("://", this).substringBefore("/").contains("shop.example") &&
        siteUrl != null && jo.s_2.Q1(this, "/") == jo.s_2.Q1(siteUrl, "/")
}

fun navigateToSite(siteUrls: SiteUrls) {
    TabBarScreen.selectTab(HomeScreen.Tab)
    if (Services.session().currentUser() != null) {
        AccountConnectedScreen.selectTab(AboutScreen.Tab)
    }
    SpecHolder.INSTANCE.navigateTo(FrameModel(Services.labels.siteTitle(), siteUrls.landingUrl, false, Presentation.Site, 12), null)
}

fun String.toAbsoluteUrl(): String = if (startsWith("/")) "https://www.shop.example$this" else this
