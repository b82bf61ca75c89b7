package tracking

import com.misavo.models.shop.ProductWithDataInterface

internal class TrackingVariantAttribute(product: ProductWithDataInterface) : () -> Pair<String, String?> {
    val product = product

    /**
     * The tracking name is sent under the "variant" key.
     */
    override fun invoke(): Pair<String, String?> = Pair("variant", this.product.tracking?.name)
}
