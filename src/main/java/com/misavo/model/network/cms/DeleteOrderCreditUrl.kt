/*
 * Makes the captured request a DELETE that removes a credit amount from an order, adding the
 * country parameters before the method and path are set.
 */
package com.misavo.model.network.cms

import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath
import requests.addCountryParameters

class DeleteOrderCreditUrl(
    private val cartServices: CartServicesImpl,
    private val requestBuilder: HttpRequestBuilder,
    private val country: Country,
    private val orderId: String,
    private val creditAmount: Long
) : (URLBuilder, URLBuilder) -> Unit {
    override operator fun invoke(
        urlBuilder:
        URLBuilder,
        url: URLBuilder
    ) {
        addCountryParameters(cartServices, requestBuilder, country)
        requestBuilder.method = HttpMethod.Delete
        // The amount goes into the path as a plain Long, so orderId "A1" with 500 yields
        // "v1/order/A1/credit/500".
        urlBuilder.encodedPath = "v1/order/$orderId/credit/$creditAmount"
    }
}
