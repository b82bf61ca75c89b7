/*
 * Serializable e-card request holding an integer price, a message, sender and receiver names, a
 * receiver email, and a send time of type f_2 that is encoded through the serializer imported as
 * d_2.
 */
package com.misavo.model.models.jolicode.cart

import kotlinx.serialization.Serializable
import mo.f_2
import values.DateSerializer as d_2

@Serializable
data class AddECardRequest(
    val priceTaxIncluded: Int,
    val message: String,
    val senderLastname: String,
    val senderFirstname: String,
    val receiverFirstname: String,
    val receiverLastname: String,
    val receiverEmail: String,
    @Serializable(with = d_2::class)
    val sendAt: f_2,
)
