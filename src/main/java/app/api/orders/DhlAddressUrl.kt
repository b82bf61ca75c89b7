/*
 * Targets the DHL address endpoint under order-returns and switches the captured request builder
 * to POST.
 */
package app.api.orders

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

class DhlAddressUrl(private val builder: HttpRequestBuilder) : (URLBuilder, URLBuilder) -> Unit {

    /**
     * Only p1 is used, because Ktor hands the same URLBuilder in as both p1 and p2.
     */
    override fun invoke(p1: URLBuilder, p2: URLBuilder) {
        p1.apply {
            encodedPath = "v1/order-returns/dhl-address"
            builder.method = HttpMethod.Post
        }
    }
}
