package app.product.ui

import androidx.fragment.app.FragmentManager
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.ui.binding.StepperBinding

/**
 * proxy is public so bind can read the icons from StepperImpl.
 */
internal class StepperViewHolder(
    val proxy: StepperImpl,
    activity: HostActivity,
    parentFM: FragmentManager?,
    binding: StepperBinding
) : BindingScreen<StepperBinding>(proxy, activity, parentFM, binding)
