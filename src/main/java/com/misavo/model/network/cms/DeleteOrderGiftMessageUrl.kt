/*
 * Sets up a Ktor DELETE for an order's gift message, run as the request's url block.
 */
package com.misavo.model.network.cms

import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

/**
 * Matches Ktor's URLBuilder.(URLBuilder) -> Unit url block. The method and parameters go to the
 * captured requestBuilder, so that builder must be the request running this block.
 */
class DeleteOrderGiftMessageUrl(
    val cartServices: CartServicesImpl,
    val country: Country,
    val requestBuilder: HttpRequestBuilder,
    val orderId: String
) : (URLBuilder, URLBuilder) -> Unit {

    override fun invoke(url: URLBuilder, it: URLBuilder) {
        requestBuilder.method = HttpMethod.Delete
        // orderId is spliced in unescaped, so it must already be path-safe.
        url.encodedPath = "v1/order/$orderId/gift-message"
        cartServices.addCountryParameters(requestBuilder, country)
    }
}
