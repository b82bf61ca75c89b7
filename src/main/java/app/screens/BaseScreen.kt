package app.screens

import app.returns.ReturnPeriodDelegate
import app.richtext.Transition
import app.screens2.Item2
import app.screens2.ItemsState
import app.screens2.ScreenContract
import app.screens2.StackScreen

/**
 * A screen of the root stack made of a list of sections ([state]), the holder of its main button
 * ([controller]) and its view ([subscription]); [kind] tells the screens apart.
 */
abstract class BaseScreen(val kind: Int) : StackScreen<Item2>() {

    abstract val state: ItemsState
    abstract val controller: ReturnPeriodDelegate
    abstract val subscription: ScreenContract

    override fun getScreen(): Item2 = subscription as Item2

    /** Leaves the screen with [transition]. */
    fun finish(transition: Transition?) = removeFromStack(transition)

    override fun destroy() {
        state.destroy()
        controller.destroy()
        super.destroy()
    }
}
