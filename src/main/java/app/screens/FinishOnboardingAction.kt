package app.screens

import app.screens2.SpecHolder
import app.strings.treatDeepLink

/**
 * Ends the notifications opt-in: the link kept for after it (a link that started the app) opens
 * on the tabs, once.
 */
class FinishOnboardingAction : () -> Unit {
    override fun invoke() {
        val tabs = SpecHolder.INSTANCE.state.screens.firstOrNull() as? MainTabsScreen ?: return
        val uri = MainTabsScreen.pendingUri ?: return
        MainTabsScreen.pendingUri = null
        treatDeepLink(uri, false, tabs)
    }
}
