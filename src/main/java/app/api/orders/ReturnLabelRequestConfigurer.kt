/*
 * Points a request at one order's return label, setting only the path; orderId 42 gives
 * v1/orders/42/return-label. The method and authentication are left untouched.
 */
package app.api.orders

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.encodedPath

class ReturnLabelRequestConfigurer(orderId: String) : Function1<HttpRequestBuilder, Unit> {
    private val orderId: String

    init {
        this.orderId = orderId
    }

    override fun invoke(requestBuilder: HttpRequestBuilder) {
        requestBuilder.url {
            encodedPath = "v1/orders/$orderId/return-label"
        }
    }
}
