package app.product.ui

import androidx.fragment.app.Fragment
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.binding.LabelBinding4

/** Bound view of a label row (layout menu_title). */
class LabelViewHolder(
    proxy: ItemDelegate<*>,
    activity: HostActivity,
    fragment: Fragment?,
    binding: LabelBinding4
) : BindingScreen<LabelBinding4>(proxy, activity, fragment, binding) {

    fun setLabel(label: String) {
        binding.tvLabel.text = label
    }
}
