/*
 * Serializable delivery address; relayId, firstName, lastName and inputType default to null and
 * phoneNumber to empty, so decoding accepts payloads that omit them.
 */
package com.misavo.model.models.jolicode.cart.delivery

import com.misavo.models.delivery.InputType
import kotlinx.serialization.Serializable

@Serializable
data class DeliveryAddress(
    val relayId: String? = null,
    val address: String,
    val postcode: String,
    val name: String,
    val city: String,
    val firstName: String? = null,
    val lastName: String? = null,
    val countryCode: String,
    val phoneNumber: String = "",
    val inputType: InputType? = null
)
