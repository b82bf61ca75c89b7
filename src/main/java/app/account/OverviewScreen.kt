package app.account

import app.screens2.CoroutineLauncher
import app.screens2.Item2
import app.screens2.PagerScreen
import app.screens2.StackScreen
import app.screens2.TabController

/**
 * A screen of a title bar ([header]) over tabs ([content]) in one view ([screen]), such as the
 * reductions of the settings (credits and gift cards). Both parts end with the screen.
 */
abstract class OverviewScreen : StackScreen<Item2>() {

    abstract fun header(): Any
    abstract fun content(): Any
    abstract val screen: DiscountsScreen

    override fun getScreen(): Item2 = screen

    override fun destroy() {
        listOf(header(), content()).forEach { part ->
            when (part) {
                is CoroutineLauncher<*> -> part.destroy()
                is TabController -> part.destroy()
            }
        }
        super.destroy()
    }
}

/** The pager of the tabs' screens. */
val TabController.view: PagerScreen get() = pages
