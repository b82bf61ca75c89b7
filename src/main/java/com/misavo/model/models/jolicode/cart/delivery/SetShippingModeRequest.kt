package com.misavo.model.models.jolicode.cart.delivery

import kotlinx.serialization.Serializable

/** Body of the shipping-mode choice: relay point, delivery address, and billing-as-shipping flag. */
@Serializable
data class SetShippingModeRequest(
    val relay: OrderDeliveryRelay? = null,
    val address: DeliveryAddress? = null,
    val useBillingAddressAsShipping: Boolean? = null,
) {
    @Serializable
    data class OrderDeliveryRelay(
        val postcode: String,
        val relayId: String,
    )
}
