package credits

import app.screens2.BoxView
import app.screens2.ScreenContract
import app.wishlist.ListItem

/**
 * A form component shown as a row of kind [kind]: its view is [delegate]; while it has none, the
 * row shows an empty box.
 */
abstract class BaseComponent(kind: Int) : ListItem(kind) {

    abstract val delegate: ScreenContract?

    private val emptyView by lazy { BoxView(emptyList()) }

    override val content: ScreenContract get() = delegate ?: emptyView
}
