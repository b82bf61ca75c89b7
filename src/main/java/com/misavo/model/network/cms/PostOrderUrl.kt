/*
 * Sets up a Ktor POST to the order collection path. It adds the country parameters first, then a
 * globale query parameter from the country.
 */
package com.misavo.model.network.cms

import com.misavo.models.config.Country
import countries.globaleValue
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

class PostOrderUrl(
    val cartServices: CartServicesImpl,
    val requestBuilder: HttpRequestBuilder,
    val country: Country
) : (URLBuilder, URLBuilder) -> Unit {

    override fun invoke(url: URLBuilder, it: URLBuilder) {
        cartServices.addCountryParameters(requestBuilder, country)
        requestBuilder.method = HttpMethod.Post
        url.encodedPath = "v1/order"
        // If globaleValue yields null, Ktor's parameter adds nothing and the globale key is left
        // out.
        requestBuilder.parameter("globale", country.globaleValue())
    }
}
