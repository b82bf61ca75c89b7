package returns

import app.screens2.BindingScreen
import app.screens2.ItemDelegate

/** Binds [child] to [view] (a part of this screen's layout) and keeps it among the children. */
fun BindingScreen<*>.bindChild(child: ItemDelegate<*>, view: Any): BindingScreen<*> {
    @Suppress("UNCHECKED_CAST")
    val screen = (child as ItemDelegate<Any>).attach(activity, fragment, view)
    children.add(screen)
    return screen
}
