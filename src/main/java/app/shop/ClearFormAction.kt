package app.shop

import app.screens2.SpecHolder
import app.tunnel.Basket
import state.CartContext

// Opens the basket when the screen is read-only, then resets every field of the e-card form.
class ClearFormAction(private val outer: ECardScreen) : () -> Unit {

    override fun invoke() {
        if (outer.readOnly) {
            SpecHolder.INSTANCE.navigateTo(Basket(outer.confState as CartContext), null)
        }

        // The amount resets to its first choice, unlike the text fields, which clear to
        // empty.
        outer.variantOptions.setValue(outer.variantOptions.choices.firstOrNull())
        outer.labelField.value = ""
        outer.subtitleField.value = ""
        outer.sizeField.value = ""
        outer.confirmField.value = ""
        outer.priceField.value = ""
        outer.colorField.value = ""

        // The date clears to none, not empty.
        outer.sizeList.setDate(null)
        outer.quantityField.value = ""
    }
}
