/*
 * Carries the e-card details of a cart item in a serializable data class, with every field
 * optional and sendAt handled by a custom serializer. The class derives a sender full name from
 * the sender's two name fields.
 */
package com.misavo.models.cart

import kotlinx.serialization.Serializable
import mo.f_2
import values.ExpirationDateSerializer as b_2

/**
 * senderFullName puts a space after a non-empty first name, so "Jo" with an empty last name gives
 * "Jo ", "Jo" and "Li" give "Jo Li", and two empty names give "".
 */
@Serializable
data class EcardProperty(
    val receiverEmail: String? = null,
    val message: String? = null,
    val senderFirstname: String? = null,
    val senderLastname: String? = null,
    val receiverFirstname: String? = null,
    val receiverLastname: String? = null,
    val ean: String? = null,
    val priceTaxIncluded: Double? = null,
    val priceTaxExcluded: Double? = null,
    @Serializable(with = b_2::class)
    val sendAt: f_2? = null
) {
    // Not part of equals/hashCode/toString, but still serialized.
    val senderFullName: String =
        (if (!senderFirstname.isNullOrEmpty()) "$senderFirstname " else "") +
            (if (!senderLastname.isNullOrEmpty()) senderLastname else "")
}
