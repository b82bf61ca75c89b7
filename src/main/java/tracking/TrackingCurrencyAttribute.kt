package tracking

import com.misavo.models.shop.ProductWithDataInterface

/**
 * Builds the "currency" pair, preferring the product's tracking currency and falling back to the
 * currency passed in when that is null, so the value is never null.
 */
internal class TrackingCurrencyAttribute(product: ProductWithDataInterface, currency: String) : () -> Pair<String, String> {
    val currency = currency
    val product = product

    override fun invoke(): Pair<String, String> = Pair("currency", this.product.tracking?.currency ?: this.currency)
}
