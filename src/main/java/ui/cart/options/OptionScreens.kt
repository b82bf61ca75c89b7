package ui.cart.options

import androidx.fragment.app.Fragment
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ScreenContract
import app.ui.binding.AddAllOptionsBinding
import app.ui.binding.OptionBinding

/** Row contract of the packaging options intro text. No member beyond ScreenContract. */
interface ItemContract : ScreenContract

/** A packaging option that can be ticked; isChecked drives its checkbox. */
interface CheckableOption : ScreenContract {
    var isChecked: Boolean
}

/** Bound view of one packaging option row (OptionCheckedBinder keeps its checkbox in step). */
class ProductOptionScreen(
    proxy: ProductOptionItem,
    activity: HostActivity,
    fragment: Fragment?,
    binding: OptionBinding
) : BindingScreen<OptionBinding>(proxy, activity, fragment, binding)

/** Bound view of a product with its options box and the "add all" action. */
class ProductOptionsScreen(
    proxy: ProductOptionsItem,
    activity: HostActivity,
    fragment: Fragment?,
    binding: AddAllOptionsBinding
) : BindingScreen<AddAllOptionsBinding>(proxy, activity, fragment, binding)
