/*
 * Action for a product row that passes its product to the section's onRemoveClick callback.
 */
package app.wishlist

import com.misavo.models.shop.ProductWithDataInterface

class ProductClickAction(
    private val product: ProductWithDataInterface,
    private val section: ProductListSection
) : () -> Unit {
    override fun invoke() {
        section.onRemoveClick(product)
    }
}
