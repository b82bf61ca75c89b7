package credits

import app.screens2.CoroutineLauncher
import app.screens2.ScreenContract
import app.wishlist.ListItem

/**
 * A section of a screen (or a row of a list, of kind [kind]): its view contract is [screen], and
 * the model behind that view, if any, is [launcher], which ends with the section.
 */
abstract class ScreenSection(kind: Int) : ListItem(kind) {

    @Suppress("INAPPLICABLE_JVM_NAME")
    @get:JvmName("getSectionScreen")
    abstract val screen: ScreenContract

    open val launcher: CoroutineLauncher<*>? get() = null

    override val content: ScreenContract get() = screen

    override fun destroy() {
        launcher?.destroy()
        super.destroy()
    }
}
