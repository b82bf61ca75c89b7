/*
 * Maps an incoming link to an in-app action and returns whether it was consumed. Branches are
 * tried in order (code link, product URL, other site URL, account segment), and the first match
 * wins. Both URL branches are skipped unless the root state is a ConfigResult that carries urls.
 */
package app.strings

import state.ConfigResult
import app.di2.Services
import os.SKUri as SkUri
import app.screens.CodeStore
import app.screens.MainTab
import app.screens.MainTabsScreen
import app.screens.OpenProductContinuation
import app.screens.isSiteUrl
import app.screens.toAbsoluteUrl
import app.screens2.CoroutineLauncher
import app.shop.ECardScreen

fun treatDeepLink(uri: SkUri, alreadyOnTab: Boolean, mainScreen: MainTabsScreen): Boolean {
    val segments = uri.pathSegments
    val path = segments.joinToString("/", prefix = "/")
    val realPath = path.toAbsoluteUrl()
    val urls = (Services.rootState().currentState as? ConfigResult)?.country?.urls
    return when {
        isOctobreCodeLink(uri) -> {
            val code = uri.parameters["code"]?.firstOrNull()
            if (code != null) {
                mainScreen.popAbove()
                CoroutineLauncher.launch(mainScreen) {
                    (mainScreen.store as CodeStore).applyCode(code)
                }
            }
            // The link counts as handled even when the code list is empty and nothing is applied,
            // so the caller will not handle it itself.
            true
        }
        // The match rebuilds scheme, host and path without the query, so parameters never affect
        // whether a product link matches.
        urls != null && "${uri.scheme}://${uri.host}/${segments.joinToString("/")}".startsWith(urls.route + "/product/") -> {
            if (!alreadyOnTab) mainScreen.popAbove()
            CoroutineLauncher.launch(mainScreen) { OpenProductContinuation(mainScreen, path).openProduct() }
            true
        }
        urls != null && realPath.isSiteUrl(urls) -> {
            // Ouvre l'URL du site dans l'onglet boutique
            Services.rootState().currentState?.let { ctx ->
                if (!alreadyOnTab) {
                    mainScreen.popAbove()
                    MainTabsScreen.select(MainTab.Shop)
                }
                mainScreen.navigateTo(ECardScreen(ctx, realPath, false))
            }
            // The result is still true when the root state is null and no screen opens.
            true
        }
        segments.contains("compte") -> {
            // Compte -> MainTab.Account
            if (!alreadyOnTab) mainScreen.popAbove()
            MainTabsScreen.select(MainTab.Account)
            true
        }
        else -> false
    }
}

fun isOctobreCodeLink(uri: SkUri) =
    uri.scheme == "octobre" && uri.host == "AND" && uri.parameters.containsKey("code")
