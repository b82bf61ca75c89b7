/*
 * Sets only the label path for one return, so the method stays at Ktor's default GET and the host
 * and headers come from the client defaults.
 */
package app.api.orders

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.encodedPath

/** v1/order-return/{returnId}/label */
internal class ReturnLabelRequest(
    private val returnId: String,
) : (HttpRequestBuilder) -> Unit {
    override fun invoke(builder: HttpRequestBuilder) {
        builder.url {
            encodedPath = "v1/order-return/$returnId/label"
        }
    }
}
