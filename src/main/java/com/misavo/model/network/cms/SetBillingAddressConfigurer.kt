/*
 * Prepares the request that sets a cart's billing address. BillingUrlBuilder builds the URL from
 * the country and orderId, and the address is wrapped in SetBillingAddressRequest as the body.
 */
package com.misavo.model.network.cms

import com.misavo.model.models.jolicode.cart.delivery.DeliveryAddress
import com.misavo.model.models.jolicode.cart.delivery.SetBillingAddressRequest
import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType

class SetBillingAddressConfigurer(
    val address: DeliveryAddress,
    val services: DeliveryServicesImpl,
    val country: Country,
    val orderId: String,
): (HttpRequestBuilder) -> Unit {
    override fun invoke(builder: HttpRequestBuilder) {

        builder.url(BillingUrlBuilder(services, builder, country, orderId))
        // Declares the body as JSON.
        builder.contentType(ContentType.Application.Json)

        builder.setBody(SetBillingAddressRequest(address))
    }
}
