/*
 * Sets up a Ktor POST to an order's code endpoint, adding the country parameters before the method
 * and path.
 */
package com.misavo.model.network.cms

import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

class PostOrderCodeUrl(
    val cartServices: CartServicesImpl,
    val country: Country,
    val requestBuilder: HttpRequestBuilder,
    val orderId: String
) : (URLBuilder, URLBuilder) -> Unit {

    override fun invoke(url: URLBuilder, it: URLBuilder) {
        cartServices.addCountryParameters(requestBuilder, country)
        requestBuilder.method = HttpMethod.Post
        // This block sets no body or content type.
        url.encodedPath = "v1/order/$orderId/code"
    }
}
