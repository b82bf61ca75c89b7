package app.promo.card

import app.screens2.BoxView
import app.screens2.CoroutineLauncher

/**
 * The link lists of a sale block, shown in a box ([configSink]) while expanded and hidden while
 * collapsed. The lists end with the group.
 */
class LinkGroup(private val items: List<CoroutineLauncher<*>>) : CoroutineLauncher<BoxView>() {

    val configSink = BoxView(emptyList())

    override fun getScreen(): BoxView = configSink

    fun setExpanded(expanded: Boolean) {
        configSink.setItems(if (expanded) items.map { it.getScreen() } else emptyList())
    }

    override fun destroy() {
        items.forEach { it.destroy() }
        super.destroy()
    }
}
