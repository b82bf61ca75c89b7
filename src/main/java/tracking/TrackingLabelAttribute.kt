package tracking

import com.misavo.models.shop.ProductWithDataInterface

/**
 * Builds the "label" pair from the tracking name; the value is null when the tracking data is
 * missing.
 */
internal class TrackingLabelAttribute(product: ProductWithDataInterface) : () -> Pair<String, String?> {
    val product = product

    override fun invoke(): Pair<String, String?> = Pair("label", this.product.tracking?.name)
}
