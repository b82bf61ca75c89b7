package tracking

import product.ProductWithDataInterface

internal class TrackingVariantAttribute(product: ProductWithDataInterface) : () -> Pair<String, String?> {
    val product = product

    /**
     * The tracking label is sent under the "variant" key.
     */
    override fun invoke(): Pair<String, String?> = Pair("variant", this.product.tracking?.label)
}
