package app.screens2

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * The bound view of a screen whose [proxy] and binding type vary by constructor (one view class
 * for several screens); its host is [proxy].
 */
abstract class ComponentView(
    proxy: ComponentFragment<*>,
    activity: HostActivity,
    fragment: Fragment?,
    binding: ViewBinding
) : BoundComponentView<ViewBinding>(@Suppress("UNCHECKED_CAST") (proxy as ComponentFragment<ViewBinding>), activity, fragment, binding) {
    /** Whether the view holds other screens' views. */
    abstract fun isContainer(): Boolean

    /** The screen this view was built for. */
    abstract fun proxy(): ComponentFragment<*>

    override val componentHost: ComponentFragment<*> get() = proxy()
}
