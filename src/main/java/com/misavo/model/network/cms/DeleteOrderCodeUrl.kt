/*
 * Turns the captured request builder into a DELETE that removes a code from an order, changing
 * both that builder and the URL builder passed to invoke.
 */
package com.misavo.model.network.cms

import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath
import requests.addCountryParameters

class DeleteOrderCodeUrl(
    private val cartServices: CartServicesImpl,
    private val requestBuilder: HttpRequestBuilder,
    private val country: Country,
    private val codeId: String,
    private val code: Long
) : (URLBuilder, URLBuilder) -> Unit {
    override operator fun invoke(
        urlBuilder:
        URLBuilder,
        url: URLBuilder
    ) {
        addCountryParameters(cartServices, requestBuilder, country)
        requestBuilder.method = HttpMethod.Delete
        // Example: codeId "A1" and code 42 give "v1/order/A1/code/42".
        urlBuilder.encodedPath = "v1/order/$codeId/code/$code"
    }
}
