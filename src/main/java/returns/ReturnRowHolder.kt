package returns

import androidx.fragment.app.Fragment
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate

/**
 * The bound view of a returns row: it only holds the binding and the child proxies bound into it.
 */
class ReturnRowHolder<B>(
    proxy: ItemDelegate<*>,
    activity: HostActivity,
    fragment: Fragment?,
    binding: B
) : BindingScreen<B>(proxy, activity, fragment, binding) {

    /** Binds [child] to [view] (a part of this row's layout) and keeps it among the children. */
    fun bindChild(child: ItemDelegate<*>, view: Any): BindingScreen<*> {
        @Suppress("UNCHECKED_CAST")
        val screen = (child as ItemDelegate<Any>).attach(activity, fragment, view)
        children.add(screen)
        return screen
    }
}

/** The child view [id] of this row's view; the row layouts always contain it. */
fun <T : android.view.View> android.view.View.child(id: Int): T = androidx.core.view.ViewCompat.requireViewById(this, id)

/**
 * Binds this proxy to [view] (a part of an already inflated layout) and returns its view; the
 * caller keeps it among its children.
 */
fun app.screens2.ItemDelegate<*>.createScreen(
    activity: HostActivity,
    fragment: Fragment?,
    view: Any
): BindingScreen<*> {
    @Suppress("UNCHECKED_CAST")
    return (this as ItemDelegate<Any>).attach(activity, fragment, view)
}

/** Same as [createScreen], under the name the map and contact rows use. */
fun app.screens2.ItemDelegate<*>.bindScreen(activity: HostActivity, fragment: Fragment?, view: Any): BindingScreen<*> =
    createScreen(activity, fragment, view)
