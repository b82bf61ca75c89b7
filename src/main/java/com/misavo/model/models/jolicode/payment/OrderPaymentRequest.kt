package com.misavo.model.models.jolicode.payment

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/** Body of a payment: Drop-in payment data, return URL for redirects, and whether to store the card. */
@Serializable
data class OrderPaymentRequest(
    val returnUrl: String? = null,
    val details: JsonElement? = null,
    val browserInfo: BrowserInfo,
    val storePaymentMethod: Boolean? = null,
) {
    @Serializable
    data class BrowserInfo(
        val screenHeight: Int,
    )
}
