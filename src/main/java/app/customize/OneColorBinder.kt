package app.customize

import androidx.fragment.app.Fragment
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.ui.binding.SelectableButtonBinding

/** Bound view of a colour swatch; the selection mark follows the item's selected state. */
class OneColorBinder(
    proxy: OneColorItem,
    activity: HostActivity,
    fragment: Fragment?,
    binding: SelectableButtonBinding
) : BindingScreen<SelectableButtonBinding>(proxy, activity, fragment, binding)
