/*
 * Sets up a Ktor POST to the donations endpoint. Its JSON body is assembled from the constructor
 * values.
 */
package com.misavo.model.network.cms

import com.misavo.model.models.donation.DonationBody
import com.misavo.models.cart.PaymentMethod
import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.contentType
import io.ktor.http.encodedPath

/**
 * amount is wrapped in DonationBody.Amount, while message, paymentMethod, reference and details
 * pass through unchanged in that order.
 */
class PostDonationUrl(
    val requestBuilder: HttpRequestBuilder,
    val services: PaymentServices,
    val country: Country,
    val amount: Int,
    val message: String,
    val paymentMethod: PaymentMethod,
    val reference: String,
    val details: String
) : (URLBuilder, URLBuilder) -> Unit {

    override fun invoke(url: URLBuilder, it: URLBuilder) {
        requestBuilder.method = HttpMethod.Post
        url.encodedPath = "v1/donations"
        services.addCountryParameters(requestBuilder, country)

        // The JSON content type tells Ktor's content negotiation which serializer to use for the
        // DonationBody object passed to setBody.
        requestBuilder.contentType(ContentType.Application.Json)
        requestBuilder.setBody(
            DonationBody(
                DonationBody.Amount(amount),
                message,
                paymentMethod,
                reference,
                details
            )
        )
    }
}
