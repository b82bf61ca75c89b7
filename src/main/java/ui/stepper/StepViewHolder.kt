package ui.stepper

import androidx.fragment.app.Fragment
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.ui.binding.LabeledDividerBinding

/** View controller of a delivery stepper step (layout step_delivery_item). */
class StepViewHolder(
    proxy: StepDeliveryDelegate,
    activity: HostActivity,
    fragment: Fragment?,
    binding: LabeledDividerBinding
) : BindingScreen<LabeledDividerBinding>(proxy, activity, fragment, binding)
