/*
 * Serializable snapshot of an order for the return flow: its items, number, totals, currency,
 * return flags and shipping address.
 */
package com.misavo.models.returns

import com.misavo.models.OrderDetail
import kotlinx.serialization.Serializable

/**
 * externalId is the only field with a default, so it is the only one that may be left out when
 * decoding.
 */
@Serializable
data class ReturnableOrder(
    val products: List<OrderDetail.Item>,
    val number: String,
    val totalPrice: Double,
    val totalDisplayPrice: String,
    val currencyCode: String,
    val isReturnable: Boolean,
    val externalId: String? = null,
    val hasReturnLabel: Boolean,
    val addresses: ReturnableAddresses
)
