/*
 * Binds the returns layout to a ReturnsScreen, exposing that screen as the component host and
 * adding nothing beyond the base view's behaviour.
 */
package app.returns

import androidx.fragment.app.o_2
import app.screens2.BoundComponentView
import app.screens2.ComponentFragment
import app.screens2.HostActivity
import app.ui.binding.ReturnsBinding

class ReturnHolder(
    private val proxy: ReturnsScreen,
    activity: HostActivity,
    lifecycleOwner: o_2?,
    binding: ReturnsBinding
) : BoundComponentView<ReturnsBinding>(proxy, activity, lifecycleOwner, binding) {

    override val componentHost: ComponentFragment<*> = proxy
}
