package tracking

import com.misavo.models.shop.ProductWithDataInterface

/**
 * Builds the "value" pair by dividing the tracking price by 100, e.g. 1999.0 becomes 19.99; a
 * missing price gives 0.0.
 */
internal class TrackingValueAttribute(product: ProductWithDataInterface) : () -> Pair<String, Double> {
    val product = product

    override fun invoke(): Pair<String, Double> {
        var value = this.product.tracking?.price ?: 0.0
        value /= 100.0
        return Pair("value", value)
    }
}
