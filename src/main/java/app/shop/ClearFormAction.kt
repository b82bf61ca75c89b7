package app.shop

import app.shop.ECardBasketSource
import screens.Navigator

// Opens the basket when the screen is read-only, then resets every field of the e-card form.
class ClearFormAction(private val outer: ECardScreen) : () -> Unit {

    override fun invoke() {
        if (outer.readOnly) {
            Navigator.current.registerNavigation(ECardBasketSource(outer.config), null)
        }

        // Quantity resets to all its choices as a list, unlike the text fields, which clear to
        // empty.
        outer.quantityField.value = outer.quantityField.choices.toList()
        outer.labelField.value = ""
        outer.subtitleField.value = ""
        outer.sizeField.value = ""
        outer.confirmField.value = ""
        outer.priceField.value = ""
        outer.colorField.value = ""

        // minPrice clears to null, not empty.
        outer.minPrice.value = null
        outer.variantOptions.value = ""
    }
}
