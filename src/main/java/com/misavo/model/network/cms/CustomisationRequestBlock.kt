/*
 * Works as the url block of a Ktor request: when run, it sets country parameters and the POST
 * method on the captured HttpRequestBuilder and writes the customisation path into the URL
 * builder.
 */
package com.misavo.model.network.cms

import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

// Sets up the POST request that adds a customisation to a product of an order.
internal class CustomisationRequestBlock(
    private val services: CartServicesImpl,
    private val builder: HttpRequestBuilder,
    private val country: Country,
    private val orderId: String,
    private val productId: String
) : (URLBuilder, URLBuilder) -> Unit
{
    override operator fun invoke(url: URLBuilder, requestUrl: URLBuilder)
    {
        services.addCountryParameters(
            builder = builder,
            country = country
        )

        builder.method = HttpMethod.Post


        // Ids are appended as given into the already-encoded path, so orderId 12 and productId 7
        // give v1/order/12/product/7/customisation.
        url.encodedPath = StringBuilder("v1/order/")
            .append(orderId)
            .append("/product/")
            .append(productId)
            .append("/customisation")
            .toString()
    }
}
