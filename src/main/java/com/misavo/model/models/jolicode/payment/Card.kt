/*
 * Serializable card record: reference, variant and expiry month and year are required, while
 * holder name and card number default to empty strings.
 */
package com.misavo.model.models.jolicode.payment

import kotlinx.serialization.Serializable

@Serializable
data class Card(
    val reference: String,
    val variant: String,
    val expiryMonth: Int,
    val expiryYear: Int,
    val holderName: String = "",
    val cardNumber: String = ""
)
