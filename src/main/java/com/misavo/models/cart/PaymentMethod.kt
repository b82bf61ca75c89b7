/*
 * Serializable payment method; a missing type decodes as "scheme", and brand may be null.
 */
package com.misavo.models.cart

import kotlinx.serialization.Serializable

@Serializable
data class PaymentMethod(
    val type: String = "scheme",
    val brand: String? = null,
)
