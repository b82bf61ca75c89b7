/*
 * Sets up a Ktor POST to the session user's order payment path. Country parameters are added
 * through PaymentServices after the method and path.
 */
package com.misavo.model.network.cms

import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath
import session.ApiSession

class PostUserOrderPaymentRetryUrl(
    val requestBuilder: HttpRequestBuilder,
    val user: ApiSession,
    val orderId: String,
    val services: PaymentServices,
    val country: Country
) : (URLBuilder, URLBuilder) -> Unit {

    override fun invoke(url: URLBuilder, it: URLBuilder) {
        requestBuilder.method = HttpMethod.Post
        // This method and path are the same as PostUserOrderPaymentUrl's, so the two blocks set
        // identical request fields.
        url.encodedPath = "v1/user/${user.userId}/order/$orderId/payment"

        services.addCountryParameters(requestBuilder, country)
    }
}
