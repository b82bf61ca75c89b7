/*
 * Sets up a Ktor POST for the payment details of one of the session user's orders. The path nests
 * orderId under user.userId, and country parameters are then added via PaymentServices.
 */
package com.misavo.model.network.cms

import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath
import session.ApiSession

class PostUserOrderPaymentDetailsUrl(
    val requestBuilder: HttpRequestBuilder,
    val user: ApiSession,
    val orderId: String,
    val services: PaymentServices,
    val country: Country
) : (URLBuilder, URLBuilder) -> Unit {

    override fun invoke(url: URLBuilder, it: URLBuilder) {
        requestBuilder.method = HttpMethod.Post
        // Both ids are interpolated unescaped and must already be path-safe, and userId is read
        // when the block runs.
        url.encodedPath = "v1/user/${user.userId}/order/$orderId/payment/details"

        services.addCountryParameters(requestBuilder, country)
    }
}
