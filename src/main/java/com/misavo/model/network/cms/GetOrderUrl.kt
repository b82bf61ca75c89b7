/*
 * Sets up a Ktor GET for one order by id. It adds a globale query parameter taken from the
 * country, then the shared country parameters.
 */
package com.misavo.model.network.cms

import com.misavo.models.config.Country
import countries.globaleValue
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

class GetOrderUrl(
    val cartServices: CartServicesImpl,
    val country: Country,
    val requestBuilder: HttpRequestBuilder,
    val orderId: String
) : (URLBuilder, URLBuilder) -> Unit {

    override fun invoke(url: URLBuilder, it: URLBuilder) {
        requestBuilder.method = HttpMethod.Get
        url.encodedPath = "v1/order/$orderId"
        // Ktor's parameter appends rather than replaces, and if globaleValue yields null it adds
        // nothing, so the key is left out.
        requestBuilder.parameter("globale", country.globaleValue())
        cartServices.addCountryParameters(requestBuilder, country)
    }
}
