/*
 * Shows index as chat tab center text; for example, 3 becomes "3".
 */
package app.screens

class SelectIndexAction(
    private val proxy: MainTabsScreen, private val index: Int
) : () -> Unit {

    override fun invoke() {
        proxy.chatTab.item.centerText = index.toString()
    }
}
