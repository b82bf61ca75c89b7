/*
 * Sets up a Ktor POST to an order's ecard endpoint. It follows the same steps as the credit and
 * code variants, and only the path suffix differs.
 */
package com.misavo.model.network.cms

import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

class PostOrderEcardUrl(
    val cartServices: CartServicesImpl,
    val country: Country,
    val requestBuilder: HttpRequestBuilder,
    val orderId: String
) : (URLBuilder, URLBuilder) -> Unit {

    override fun invoke(url: URLBuilder, it: URLBuilder) {
        cartServices.addCountryParameters(requestBuilder, country)
        requestBuilder.method = HttpMethod.Post

        // orderId goes in unescaped, so it must already be path-safe.
        url.encodedPath = "v1/order/$orderId/ecard"
    }
}
