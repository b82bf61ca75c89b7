/*
 * Product selection callback that tracks the variant from the selected-variant state, or the
 * product's own variant if that is null, and returns false.
 */
package app.shop

import com.misavo.models.shop.Product

class ProductSelectedHandler(private val owner: ProductDetail) : (Product) -> Boolean {

    override fun invoke(product: Product): Boolean {
        val tracker = owner.tracker
        tracker.trackVariantSelected(owner.selectedVariantState.variant ?: product.selectedVariant)
        return false
    }
}
