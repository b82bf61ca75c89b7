package credits

import app.screens2.CoroutineLauncher
import app.screens2.ScreenContract

/**
 * A list row (of kind [kind]) whose view is the presenter it builds ([getPresenter]). The models it
 * holds (the row's state, controls, player, header and pager content) end with it.
 */
abstract class ListItem(kind: Int = 0) : app.wishlist.ListItem(kind) {

    abstract fun getPresenter(): ScreenContract

    /** The data the row shows (e.g. its CMS block). */
    open fun getData(): Any? = null

    open fun getState(): CoroutineLauncher<*>? = null

    open fun getControls(): CoroutineLauncher<*>? = null

    open fun getPlayer(): CoroutineLauncher<*>? = null

    open fun getScreenItem(): Any? = null

    open fun getPagerContent(): CoroutineLauncher<*>? = null

    override val content: ScreenContract get() = getPresenter()

    /** Called when the row is taken off its list: ends it. */
    open fun onDetach() = destroy()

    override fun destroy() {
        listOfNotNull(getState(), getControls(), getPlayer(), getPagerContent(), getScreenItem() as? CoroutineLauncher<*>)
            .forEach { it.destroy() }
        super.destroy()
    }
}
