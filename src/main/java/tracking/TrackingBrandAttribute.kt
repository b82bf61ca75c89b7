package tracking

import com.misavo.models.shop.ProductWithDataInterface

/**
 * Builds the "brand" pair from the product's tracking data; the value is null when the tracking
 * data or the brand is missing.
 */
internal class TrackingBrandAttribute(product: ProductWithDataInterface) : () -> Pair<String, String?> {
    val product = product

    override fun invoke(): Pair<String, String?> = Pair("brand", this.product.tracking?.brand)
}
