/*
 * Serializable request body whose only field is a voucher code string.
 */
package com.misavo.model.models.jolicode.cart

import kotlinx.serialization.Serializable

@Serializable
data class AddCreditRequest(
    val voucherCode: String
)
