package navigation

import app.screens2.ScreenContract

/** The bottom tab bar: its items, left to right. */
interface BottomNavigation : ScreenContract {
    fun setItems(items: List<ScreenContract>)
}
