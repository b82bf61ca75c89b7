/*
 * Describes a credit by its code, currency, total and remaining amount, with an optional order and
 * expiry and use dates.
 */
package com.misavo.model.models.oms

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import mo.DateValue
import app.json.ReturnDefaults

/**
 * orderId, expiredAt and usedAt default to null, so incoming JSON may leave them out.
 */
@Serializable
data class Credit(
    @SerialName("id") val id: Long,
    val amount: Double,
    val code: String,
    val currencyCode: String,
    val remainingAmount: Double,
    val orderId: Long? = null,
    @Serializable(with = ReturnDefaults::class) val expiredAt: DateValue? = null,
    @Serializable(with = ReturnDefaults::class) val usedAt: DateValue? = null
)
