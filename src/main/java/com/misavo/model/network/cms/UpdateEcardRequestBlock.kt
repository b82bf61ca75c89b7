/*
 * Works as the url block of the e-card update request: it puts the PUT method, country parameters,
 * JSON content type and message body on the captured HttpRequestBuilder, and the e-card path on
 * the URL builder.
 */
package com.misavo.model.network.cms

import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.contentType
import io.ktor.http.encodedPath

// Sets up the PUT request that updates the message of an order's e-card.
internal class UpdateEcardRequestBlock(
    private val services: CartServicesImpl,
    private val country: Country,
    private val builder: HttpRequestBuilder,
    private val orderId: String,
    private val ecardId: String,
    private val message: String,
) : (URLBuilder, URLBuilder) -> Unit
{
    override operator fun invoke(url: URLBuilder, requestUrl: URLBuilder)
    {
        builder.method = HttpMethod.Put
        // An orderId of 42 and an ecardId of 9 give the path v1/order/42/ecard/9.
        url.encodedPath = StringBuilder("v1/order/")
            .append(orderId)
            .append("/ecard/")
            .append(ecardId)
            .toString()


        services.addCountryParameters(
            builder = builder,
            country = country
        )
        builder.contentType(ContentType.Application.Json)

        // The body carries only the message; the order and e-card ids travel in the path.
        builder.setBody(body = CartServicesImpl.UpdateEcardMessageBody(
            message = message
        ))
    }
}
