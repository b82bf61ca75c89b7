/*
 * Prepares the request that selects a shipping mode. ShippingModeUrlBuilder builds the URL from
 * the country, orderId, relayCarrier and carrierId. The nullable relay, address and isBilling
 * values go unchanged into a SetShippingModeRequest, which is sent as JSON.
 */
package com.misavo.model.network.cms

import com.misavo.model.models.jolicode.cart.delivery.DeliveryAddress
import com.misavo.model.models.jolicode.cart.delivery.SetShippingModeRequest
import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType

/**
 * DeliveryServicesImpl fills relayCarrier with a shipment id, orderId with a cart id and carrierId
 * with a shipping mode id.
 */
class SetShippingModeConfigurer(
    val relay: SetShippingModeRequest.OrderDeliveryRelay?,
    val address: DeliveryAddress?,
    val isBilling: Boolean?,
    val services: DeliveryServicesImpl,
    val country: Country,
    val relayCarrier: String,
    val orderId: String,
    val carrierId: String,
): (HttpRequestBuilder) -> Unit {


        override fun invoke(builder: HttpRequestBuilder) {

            builder.url(ShippingModeUrlBuilder(services, builder, country, orderId, relayCarrier, carrierId))
            builder.contentType(ContentType.Application.Json)

            builder.setBody(SetShippingModeRequest(relay, address, isBilling))
        }
}
