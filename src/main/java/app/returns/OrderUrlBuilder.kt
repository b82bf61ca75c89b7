/*
 * Component view that binds the order-list layout to its SelectOrderScreen, which it also uses as
 * its component host.
 */
package app.returns

import app.screens2.ComponentFragment
import androidx.fragment.app.Fragment
import app.screens2.BoundComponentView
import app.screens2.HostActivity
import app.ui.binding.OrderListBinding

class OrderUrlBuilder (
    val proxy: SelectOrderScreen,
    activity: HostActivity,
    fragment: Fragment?,
    binding: OrderListBinding
): BoundComponentView<OrderListBinding>(proxy, activity, fragment, binding) {

    override val componentHost: ComponentFragment<*> = proxy

    /**
     * Always true; no member changes it.
     */
    val dismissible: Boolean = true

}
