/*
 * When invoked with true and the owner has a product, tracks the owner's selected variant, or the
 * product's own variant if none is set.
 */
package app.shop

class SelectedVariantUpdater(
    private val owner: ProductDetail,
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        if (it) {
            val product = owner.product
            if (product != null) {
                owner.tracker.trackVariantSelected(
                    selectedVariant = owner.selectedVariantState.value ?: product.selectedVariant
                )
            }
        }
    }
}
