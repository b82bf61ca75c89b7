/*
 * Passes a link to treatDeepLink together with the last MainTabsScreen on the screen stack. If
 * none is stacked and the app was not running, it stores the link in MainTabsScreen.pendingUri.
 */
package app.di2

import os.SKUri as SkUri
import app.screens.MainTabsScreen
import app.screens2.SpecHolder
import app.strings.treatDeepLink

object DeepLinkHandlerModule: (SkUri, Boolean) -> Boolean {
    override fun invoke(uri: SkUri, running: Boolean): Boolean {
        val root = SpecHolder.INSTANCE.state.screens.filterIsInstance<MainTabsScreen>().lastOrNull()
        if (root != null) {
            return treatDeepLink(uri, running, root)
        } else if (!running) { // the link started the app: keep it for the first MainTabsScreen
            MainTabsScreen.pendingUri = uri
        }
        // A running app with no MainTabsScreen drops the link here and reports false.
        return false
    }
}
