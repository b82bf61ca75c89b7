package app.credits

import app.screens2.CoroutineLauncher
import app.wishlist.ListItem

/**
 * A home row (of kind [kind]) built from a CMS [block]: a header item, then a video, a button or a
 * gallery, as models that end with the row. Subclasses give the row's view ([content]).
 */
abstract class BaseScreen(kind: Int) : ListItem(kind) {

    open val block: Any? get() = null

    open val header: Any? get() = null

    open val video: CoroutineLauncher<*>? get() = null

    open val button: CoroutineLauncher<*>? get() = null

    open val gallery: CoroutineLauncher<*>? get() = null

    override fun destroy() {
        listOfNotNull(header as? CoroutineLauncher<*>, video, button, gallery).forEach { it.destroy() }
        super.destroy()
    }
}
