package components

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate

/**
 * View controller of a component whose host hands it either a view binding or a plain view.
 */
class ComponentHolder(
    proxy: ItemDelegate<*>,
    activity: HostActivity,
    fragment: Fragment?,
    binding: Any
) : BindingScreen<Any>(proxy, activity, fragment, binding) {
    val rootView: View get() = rootOf(binding)
}

/** The root view of a binding, or the view itself. */
fun rootOf(binding: Any): View = (binding as? ViewBinding)?.root ?: binding as View
