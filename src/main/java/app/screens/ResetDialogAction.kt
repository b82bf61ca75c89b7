/*
 * Singleton callback that switches the main tabs to Lovers.
 */
package app.screens

object ResetDialogAction : () -> Unit {
    override fun invoke() {
        MainTabsScreen.selectTab(MainTab.Lovers)
    }
}
