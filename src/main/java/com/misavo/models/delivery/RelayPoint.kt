/*
 * Describes a pickup location found for a searched postal code, embedding its complete shipping
 * Mode.
 */
package com.misavo.models.delivery

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All fields are non-null without defaults, so each key is required.
 */
@Serializable
data class RelayPoint(

    @SerialName("id")
    val id: String,

    @SerialName("name")
    val name: String,

    @SerialName("searchPostalCode")
    val searchPostalCode: String,

    @SerialName("shippingMode")
    val shippingMode: Mode,

    @SerialName("address")
    val address: String,

    @SerialName("postalCode")
    val postalCode: String,

    @SerialName("city")
    val city: String

)
