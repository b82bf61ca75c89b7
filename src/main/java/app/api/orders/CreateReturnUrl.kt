/*
 * Points a request at the order-return endpoint and sets the captured request builder's method to
 * POST.
 */
package app.api.orders

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

class CreateReturnUrl(private val builder: HttpRequestBuilder) : (URLBuilder, URLBuilder) -> Unit {

    /**
     * Ktor passes the same URLBuilder as both arguments, so only p1 is used.
     */
    override fun invoke(p1: URLBuilder, p2: URLBuilder) {
        p1.apply {
            encodedPath = "v1/order-return"
            builder.method = HttpMethod.Post
        }
    }
}
