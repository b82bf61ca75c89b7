package com.misavo.model.models.jolicode.payment

import com.misavo.models.cart.PaymentMethod
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/** Answer of pay/details: "Authorised", or an action (3DS, redirect) to run, or a refusal. */
@Serializable
data class PaymentsResponse(
    val resultCode: String? = null,
    val action: JsonElement? = null,
    val refusalReason: String? = null,
    val refusalReasonCode: String? = null,
    val pspReference: String? = null,
    val merchantReference: String? = null,
    val donationToken: String? = null,
    val paymentMethod: PaymentMethod? = null,
)
