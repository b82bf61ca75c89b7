/*
 * Component view for the delivery step's CommandListBinding; it returns the presenter passed in as
 * its componentHost, so the holder points back at the DeliveryStepPresenter that built it in
 * createHolder.
 */
package app.tunnel

import androidx.fragment.app.o_2
import app.screens2.ComponentFragment
import app.screens2.HostActivity
import app.screens2.BoundComponentView
import app.ui.binding.CommandListBinding

class DeliveryStepHolder(
    private val proxy: DeliveryStepPresenter,
    activity: HostActivity,
    fm: o_2?,
    binding: CommandListBinding,
) : BoundComponentView<CommandListBinding>(proxy, activity, fm, binding) {

    override val componentHost: ComponentFragment<*> get() = proxy
}
