/*
 * Serializable credit record with an amount, code, currency and expiration date, optionally linked
 * to an order.
 */
package com.misavo.models.cart

import date.DateValue
import values.ExpirationDateSerializer
import kotlinx.serialization.Serializable

/**
 * useDate reuses ExpirationDateSerializer and may be null.
 */
@Serializable
data class Credit(
    val id: Long,
    val amout: Double,
    @Serializable(with = ExpirationDateSerializer::class) val expirationDate: DateValue,
    @Serializable(with = ExpirationDateSerializer::class) val useDate: DateValue?,
    val code: String,
    val isoCurrency: String,
    val orderId: Long?
)
