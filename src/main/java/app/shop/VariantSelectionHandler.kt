package app.shop

import com.misavo.models.shop.Product

// Reports the selected variant, falling back to the product's own variant when none is selected.
class VariantSelectionHandler(private val outer: ProductDetail) : (Product) -> Boolean {
    override fun invoke(it: Product): Boolean {
        val variant = outer.selectedVariantState.value ?: outer.product?.selectedVariant
        // Nothing is tracked when neither source has a variant.
        if (variant != null) {
            outer.tracker.trackVariantViewed(variant)
        }
        // Always returns false, whether or not a variant was tracked.
        return false
    }
}
