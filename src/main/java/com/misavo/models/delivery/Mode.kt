/*
 * Holds one priced delivery option, with an ISO currency and a flag that can mark it unavailable.
 */
package com.misavo.models.delivery

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so every key must be present when decoded.
 */
@Serializable
data class Mode(

    @SerialName("id")
    val id: String,

    @SerialName("description")
    val description: String?,

    @SerialName("label")
    val label: String,

    @SerialName("price")
    val price: Double,

    @SerialName("isoCurrency")
    val isoCurrency: String,

    @SerialName("disable")
    val disable: Boolean,

    @SerialName("disableReason")
    val disableReason: String?
)
