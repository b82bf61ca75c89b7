package app.account

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.screens2.BindingScreen
import app.screens2.BoundComponentView
import app.screens2.ComponentFragment
import app.screens2.HostActivity
import app.screens2.ItemDelegate

/**
 * The bound view of one list row of the account screens: the row proxy, its host and its binding.
 */
class ItemHolder<B>(proxy: ItemDelegate<*>, activity: HostActivity, fragment: Fragment?, binding: B) :
    BindingScreen<B>(proxy, activity, fragment, binding)

/**
 * The bound view of one account screen; its host is the screen proxy that built it.
 */
class ScreenHolder<B : ViewBinding>(private val proxy: ComponentFragment<B>, activity: HostActivity, fragment: Fragment?, binding: B) :
    BoundComponentView<B>(proxy, activity, fragment, binding) {
    override val componentHost: ComponentFragment<*> get() = proxy
}
