/*
 * Reloads the product from its variant's path; does nothing when the product or path is null.
 */
package app.shop

class ProductVariantAction(private val receiver: ProductDetail) : () -> Unit {
    override fun invoke() {
        receiver.run {
            product?.variant?.path?.let { url ->
                launch { loadProduct(url) }
            }
        }
    }
}
