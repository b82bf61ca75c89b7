/*
 * Makes the captured request a PUT on one product within an order, with both ids taken as strings
 * and placed straight into the path.
 */
package com.misavo.model.network.cms

import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath
import requests.addCountryParameters

class PutOrderProductUrl(
    private val cartServices: CartServicesImpl,
    private val requestBuilder: HttpRequestBuilder,
    private val country: Country,
    private val orderId: String,
    private val productId: String
) : (URLBuilder, URLBuilder) -> Unit {
    override operator fun invoke(
        urlBuilder:
        URLBuilder,
        url: URLBuilder
    ) {
        addCountryParameters(cartServices, requestBuilder, country)
        requestBuilder.method = HttpMethod.Put
        // Example: orderId "A1" and productId "P5" give "v1/order/A1/product/P5". Neither id is
        // escaped.
        urlBuilder.encodedPath = "v1/order/$orderId/product/$productId"
    }
}
