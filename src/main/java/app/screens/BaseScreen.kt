package app.screens

import app.returns.ReturnPeriodDelegate
import app.richtext.Transition
import app.screens2.CoroutineLauncher
import app.screens2.Item2
import app.screens2.ItemsState
import app.screens2.ScreenContract
import app.screens2.StackScreen

/**
 * A screen of the root stack made of a list of sections ([state]), the holder of its main button
 * ([controller]) and its view ([subscription]); or of a [toolbar] and a [content] in one view
 * ([item]). [kind] tells the screens apart.
 */
abstract class BaseScreen(val kind: Int) : StackScreen<Item2>() {

    open val state: ItemsState? get() = null
    open val controller: ReturnPeriodDelegate? get() = null
    open val subscription: ScreenContract? get() = null

    /** The screen's view: [subscription] unless the screen gives its own. */
    open fun item(): ScreenContract? = subscription
    open fun toolbar(): CoroutineLauncher<*>? = null
    open fun content(): CoroutineLauncher<*>? = null

    override fun getScreen(): Item2 = item() as Item2

    /** Back (system back or toolbar action): leaves the screen with [transition]. */
    fun goBack(transition: Transition?) = removeFromStack(transition)

    /** Leaves the screen with [transition]. */
    fun finish(transition: Transition?) = removeFromStack(transition)

    override fun destroy() {
        state?.destroy()
        controller?.destroy()
        toolbar()?.destroy()
        content()?.destroy()
        super.destroy()
    }
}
