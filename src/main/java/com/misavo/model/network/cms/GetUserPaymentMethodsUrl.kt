/*
 * Sets up a Ktor GET listing the session user's saved payment methods. The path comes from
 * user.userId, and the country parameters are added through PaymentServices.
 */
package com.misavo.model.network.cms

import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath
import session.ApiSession

class GetUserPaymentMethodsUrl(
    val requestBuilder: HttpRequestBuilder,
    val user: ApiSession,
    val services: PaymentServices,
    val country: Country
) : (URLBuilder, URLBuilder) -> Unit {

    override fun invoke(url: URLBuilder, it: URLBuilder) {
        requestBuilder.method = HttpMethod.Get
        // userId is read when the block runs, so it reflects the session at request time.
        url.encodedPath = "v1/user/${user.userId}/payment-methods"

        services.addCountryParameters(requestBuilder, country)
    }
}
