/*
 * Turns the captured request into a JSON POST that attaches a gift message to an order, building
 * the body from the title and message passed at construction.
 */
package com.misavo.model.network.cms

import com.misavo.model.models.jolicode.cart.PostGiftMessageRequest
import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.contentType
import io.ktor.http.encodedPath
import requests.addCountryParameters

/**
 * Posts a gift message (title and text) to the order; both are wrapped unchecked in
 * PostGiftMessageRequest.
 */
class PostGiftMessageUrl(
    private val cartServices: CartServicesImpl,
    private val country: Country,
    private val requestBuilder: HttpRequestBuilder,
    private val orderId: String,
    private val title: String,
    private val message: String
) : (URLBuilder, URLBuilder) -> Unit {
    override operator fun invoke(
        urlBuilder:
        URLBuilder,
        url: URLBuilder
    ) {
        requestBuilder.method = HttpMethod.Post
        // Example: orderId "A1" gives "v1/order/A1/gift-message".
        urlBuilder.encodedPath = "v1/order/" + orderId + "/gift-message"
        addCountryParameters(cartServices, requestBuilder, country)
        // The JSON content type is set before setBody so the body object is serialized as JSON.
        // Passing a plain object to setBody relies on Ktor content negotiation being installed on
        // the client.
        requestBuilder.contentType(ContentType.Application.Json)
        requestBuilder.setBody(
            PostGiftMessageRequest(
                title = title,
                message = message
            )
        )
    }
}
