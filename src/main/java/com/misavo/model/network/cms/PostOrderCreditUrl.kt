/*
 * Sets up a Ktor POST to an order's credit endpoint. It adds the country parameters, then the
 * method, then the order path, and sets no body here.
 */
package com.misavo.model.network.cms

import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

class PostOrderCreditUrl(
    val cartServices: CartServicesImpl,
    val country: Country,
    val requestBuilder: HttpRequestBuilder,
    val orderId: String
) : (URLBuilder, URLBuilder) -> Unit {

    override fun invoke(url: URLBuilder, it: URLBuilder) {
        cartServices.addCountryParameters(requestBuilder, country)
        requestBuilder.method = HttpMethod.Post

        // orderId is spliced in unescaped, so it must already be valid in a path.
        url.encodedPath = "v1/order/$orderId/credit"
    }
}
