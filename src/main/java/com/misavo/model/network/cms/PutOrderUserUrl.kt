/*
 * Makes the captured request a PUT on an order's user link and adds two kinds of query data: a
 * "globale" parameter derived from the country, then the usual country parameters.
 */
package com.misavo.model.network.cms

import com.misavo.models.config.Country
import countries.toGlobaleParameter
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath
import requests.addCountryParameters

class PutOrderUserUrl(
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
        urlBuilder.encodedPath = "v1/order/" + orderId + "/user"
        // Unlike the other order requests in this package, this one adds the globale query
        // parameter itself, ahead of addCountryParameters.
        requestBuilder.parameter("globale", country.toGlobaleParameter())
        addCountryParameters(cartServices, requestBuilder, country)
    }
}
