/*
 * Serializable request body carrying an optional billing address, null when omitted.
 */
package com.misavo.model.models.jolicode.cart.delivery

import kotlinx.serialization.Serializable

@Serializable
data class SetBillingAddressRequest(
    val billingAddress: DeliveryAddress? = null
)
