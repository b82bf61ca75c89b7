package credits

import app.screens2.ScreenContract
import app.wishlist.ListItem

/**
 * A list section of kind [kind] whose view is [screen], of type [V]; [key] tells sections apart
 * when the list is diffed.
 */
abstract class CreditSection<V : ScreenContract>(kind: Int) : ListItem(kind) {
    abstract val key: String

    @Suppress("INAPPLICABLE_JVM_NAME")
    @get:JvmName("getSectionScreen")
    abstract val screen: V

    override val content: ScreenContract get() = screen
}
