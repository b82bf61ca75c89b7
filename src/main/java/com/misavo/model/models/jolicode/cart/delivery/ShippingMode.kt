package com.misavo.model.models.jolicode.cart.delivery

import kotlinx.serialization.Serializable

/** A delivery mode offered for an order; price in minor units (cents). */
@Serializable
data class ShippingMode(
    val modeId: String,
    val label: String? = null,
    val description: String? = null,
    val price: Long = 0,
    val isAvailable: Boolean = true,
    val disableReason: String? = null,
    val type: String? = null,
)
