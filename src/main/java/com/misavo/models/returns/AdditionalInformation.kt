/*
 * Serializable model pairing a payment method name with translatable title and subtitle texts.
 */
package com.misavo.models.returns

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * Decoding accepts the payment method under either the paymentMethodName or name key, while
 * encoding writes paymentMethodName.
 */
@Serializable
data class AdditionalInformation(
    @JsonNames("paymentMethodName", "name")
    val paymentMethodName: String,
    val title: TranslatableString,
    val subtitle: TranslatableString
)
