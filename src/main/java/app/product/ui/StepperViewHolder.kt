/*
 * Presenter over a StepperBinding that exposes its StepperImpl as proxy, from which
 * createPresenter reads the three step icons.
 */
package app.product.ui

import androidx.fragment.app.Fragment
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.ui.binding.StepperBinding

class StepperViewHolder(
    val proxy: StepperImpl,
    activity: HostActivity,
    parentFM: Fragment?,
    binding: StepperBinding
) : BindingScreen<StepperBinding>(proxy, activity, parentFM, binding)
