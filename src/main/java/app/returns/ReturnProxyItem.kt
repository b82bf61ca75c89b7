/*
 * A full-screen bound view over ReturnsBinding2. It hands the SelectProductsScreen to the base
 * view and also exposes it as the component host.
 */
package app.returns

import androidx.fragment.app.o_2
import app.screens2.BoundComponentView
import app.screens2.ComponentFragment
import app.screens2.HostActivity
import app.ui.binding.ReturnsBinding2

class ReturnProxyItem(
    private val proxy: SelectProductsScreen,
    activity: HostActivity,
    fragmentManager: o_2?,
    binding : ReturnsBinding2
) : BoundComponentView<ReturnsBinding2>(proxy,activity,fragmentManager, binding) {
    override fun hasFullScreen(): Boolean = true
    override val componentHost: ComponentFragment<*> = proxy
}
