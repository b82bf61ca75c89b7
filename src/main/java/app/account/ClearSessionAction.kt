/*
 * Switches the main tabs screen to the Home tab.
 */
package app.account

import app.screens.MainTab
import app.screens.MainTabsScreen

object ClearSessionAction : () -> Unit {
    override fun invoke() {
        MainTabsScreen.selectTab(MainTab.Home)
    }
}
