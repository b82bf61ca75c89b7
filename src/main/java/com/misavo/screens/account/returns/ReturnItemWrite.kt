/*
 * A serializable return request entry: the quantity and reason for one order line.
 */
package com.misavo.screens.account.returns

import kotlinx.serialization.Serializable

@Serializable
data class ReturnItemWrite(
    val expectedQuantity: Int,
    val returnMotive: String,
    val orderLineItem: OrderLineItem,
)
