package screenkit

import app.screens2.BoxView
import app.screens2.CoroutineLauncher
import app.screens2.ItemDelegate
import app.screens2.ScreenContract

/**
 * The rows of a section ([items]: row models or plain views) in one box ([itemsState]), which
 * [setCollapsed] hides or shows; the row models end with it.
 */
class ItemsScreen(private val items: List<Any>) : CoroutineLauncher<ScreenContract>() {

    val itemsState = BoxView(items.map { (it as? CoroutineLauncher<*>)?.getScreen() as? ItemDelegate<*> ?: it as ItemDelegate<*> })

    /** Hides the rows when [collapsed], else shows them (the box's hidden state is its visibility). */
    fun setCollapsed(collapsed: Boolean) {
        itemsState.hidden = !collapsed
    }

    override fun getScreen(): ScreenContract = itemsState

    override fun destroy() {
        items.forEach { (it as? CoroutineLauncher<*>)?.destroy() }
        itemsState.release()
        super.destroy()
    }
}
