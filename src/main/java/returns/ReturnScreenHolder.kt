package returns

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.screens2.BindingScreen
import app.screens2.BoundComponentView
import app.screens2.ComponentFragment
import app.screens2.HostActivity
import app.screens2.ItemDelegate

/**
 * The bound view of a returns screen: the binding, the screen proxy, and the child proxies bound
 * into its layout.
 */
open class ReturnScreenHolder<B : ViewBinding>(
    proxy: ComponentFragment<B>,
    activity: HostActivity,
    fragment: Fragment?,
    binding: B
) : BoundComponentView<B>(proxy, activity, fragment, binding) {

    override val componentHost: ComponentFragment<*> = proxy

    /** Binds [child] to [view] (a part of this screen's layout) and keeps it among the children. */
    fun bindChild(child: ItemDelegate<*>, view: Any): BindingScreen<*> {
        @Suppress("UNCHECKED_CAST")
        val screen = (child as ItemDelegate<Any>).attach(activity, fragment, view)
        children.add(screen)
        return screen
    }
}
