/*
 * A URL callback that sets only the refund options path for one order, leaving the method and
 * parameters to the caller.
 */
package app.api.orders

import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

/** v1/order/{orderId}/refund-options */
internal class RefundOptionsUrl(
    private val orderId: String,
) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(url: URLBuilder, it: URLBuilder) {
        url.encodedPath = "v1/order/$orderId/refund-options"
    }
}
