/*
 * Sets up a Ktor DELETE for one saved payment method of the session's user. It sets the method and
 * the user-scoped path, then adds the country parameters on the captured builder.
 */
package com.misavo.model.network.cms

import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath
import session.ApiSession

class DeleteUserPaymentMethodUrl(
    val requestBuilder: HttpRequestBuilder,
    val user: ApiSession,
    val paymentMethodId: String,
    val services: PaymentServices,
    val country: Country
) : (URLBuilder, URLBuilder) -> Unit {

    override fun invoke(url: URLBuilder, it: URLBuilder) {
        requestBuilder.method = HttpMethod.Delete
        // userId is read from the session when the block runs, not when the object is built, and
        // both ids go into the path unescaped.
        url.encodedPath = "v1/user/${user.userId}/payment-methods/$paymentMethodId"

        services.addCountryParameters(requestBuilder, country)
    }
}
