package app.screens

import app.richtext.Transition
import app.screens2.ComponentFragment
import app.screens2.CoroutineLauncher
import app.screens2.Item2
import app.screens2.ScreenContract
import app.screens2.StackScreen

/**
 * A screen of a stack made of one view proxy ([view], a screen view) over its model
 * ([presenter]), which ends with the screen; [reset] leaves it.
 */
abstract class ComponentScreen : StackScreen<Item2>() {

    abstract val presenter: CoroutineLauncher<*>
    abstract val view: ScreenContract

    override fun getScreen(): Item2 = view as Item2

    /** Leaves the screen with [transition]. */
    fun reset(transition: Transition?) = removeFromStack(transition)

    /** Sets what a back press does while this screen's view shows. */
    fun ScreenContract.setOnBackPressed(handler: () -> Unit) {
        (this as ComponentFragment<*>).onBackPressed = handler
    }

    override fun destroy() {
        presenter.destroy()
        super.destroy()
    }
}
