/*
 * Copies each observed checked value onto the checkbox of the screen's binding, which must be an
 * OptionBinding.
 */
package ui.cart.options

import app.ui.binding.OptionBinding

class OptionCheckedBinder(val binder: ProductOptionScreen) : Function1<Boolean, Unit> {

    override fun invoke(p1: Boolean) {
        val binding = binder.binding as OptionBinding
        binding.checkbox.isChecked = p1
    }
}
