/*
 * Shares the selected variant's path on the shop host, or else the product URL. Sharing is tracked
 * only when a variant is selected.
 */
package app.shop

class VariantUrlUpdater(private val receiver: ProductDetail) : () -> Unit {
    override fun invoke() {
        receiver.run {
            (selectedVariantState.value?.let { it.path?.let { "https://www.shop.example" + it } } ?: product?.url)?.let {
                shareUrl.update(it)
            }
            selectedVariantState.value?.let {
                tracker.trackShare(it)
            }
        }
    }
}
