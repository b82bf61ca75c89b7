/*
 * Serializable request for payment methods by shopper locale and country code, with channel
 * defaulting to "Android" when not given.
 */
package com.misavo.model.models.jolicode.payment

import kotlinx.serialization.Serializable

@Serializable
data class GetPaymentMethodsRequest(
    val shopperLocale: String,
    val countryCode: String,
    val channel: String = "Android"
)
