package app.returns

import app.account.ClickableBinding
import app.screens2.BindingScreen
import app.ui.binding.StoreHoursItemBinding

/**
 * Throws ClassCastException unless holder is a BindingScreen whose binding is a
 * StoreHoursItemBinding.
 */
class ReturnTitleSetter(val holder: ClickableBinding): (String) -> Unit {
    override fun invoke(title: String) {
        ((holder as BindingScreen).binding as StoreHoursItemBinding).addressText.text = title
    }
}
