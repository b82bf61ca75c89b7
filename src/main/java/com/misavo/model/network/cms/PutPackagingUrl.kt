/*
 * Makes the captured request a PUT on an order's packaging resource. No body is set, so the order
 * id in the path and the country parameters are all this class adds.
 */
package com.misavo.model.network.cms

import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath
import requests.addCountryParameters

class PutPackagingUrl(
    private val cartServices: CartServicesImpl,
    private val country: Country,
    private val requestBuilder: HttpRequestBuilder,
    private val orderId: String
) : (URLBuilder, URLBuilder) -> Unit {
    override operator fun invoke(
        urlBuilder:
        URLBuilder,
        url: URLBuilder
    ) {
        requestBuilder.method = HttpMethod.Put
        urlBuilder.encodedPath = "v1/order/" + orderId + "/packaging"
        addCountryParameters(cartServices, requestBuilder, country)
    }
}
