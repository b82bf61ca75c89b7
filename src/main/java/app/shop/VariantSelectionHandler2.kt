/*
 * Forwards each selected variant to the controller's variantSelector through select.
 */
package app.shop

import com.misavo.models.shop.Variant

class VariantSelectionHandler2(
    private val controller: CustomizeProduct
) : (Variant) -> Unit {
    override fun invoke(variant: Variant) {
        controller.variantSelector.select(variant)
    }
}
