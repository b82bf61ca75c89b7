package shop

import androidx.fragment.app.Fragment
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate

/**
 * Bound view of a simple view proxy: it holds the binding and the children bound into it; the
 * proxy sets texts and taps on the binding itself.
 */
class ItemView<B>(
    proxy: ItemDelegate<*>,
    activity: HostActivity,
    fragment: Fragment?,
    binding: B
) : BindingScreen<B>(proxy, activity, fragment, binding)

/**
 * Binds this proxy to [view], a part of its parent's layout (the root of an included layout or a
 * single widget), through the proxy's own bindView.
 */
@Suppress("UNCHECKED_CAST")
fun ItemDelegate<*>.bindTo(activity: HostActivity, fragment: Fragment?, view: android.view.View): BindingScreen<*> {
    val delegate = this as ItemDelegate<Any>
    return delegate.attach(activity, fragment, delegate.bindView(view))
}

/** Bound view of a whole screen proxy (a ComponentFragment) with its children. */
class ScreenView<B : androidx.viewbinding.ViewBinding>(
    proxy: app.screens2.ComponentFragment<B>,
    activity: HostActivity,
    fragment: Fragment?,
    binding: B
) : app.screens2.BoundComponentView<B>(proxy, activity, fragment, binding) {
    override val componentHost: app.screens2.ComponentFragment<*> = proxy
}

/** Binds this proxy to [view], a part of its parent's layout (same as [bindTo]). */
fun ItemDelegate<*>.bindView(activity: HostActivity, fragment: Fragment?, view: android.view.View): BindingScreen<*> =
    bindTo(activity, fragment, view)
