/*
 * Splits an order's items into returnable and non-returnable lists; a list missing from the input
 * decodes as empty.
 */
package com.misavo.models.returns

import com.misavo.models.OrderDetail
import kotlinx.serialization.Serializable

@Serializable
data class ReturnableItems(
    val returnableItems: List<OrderDetail.Item> = listOf(),
    val nonReturnableItems: List<OrderDetail.Item> = listOf()
)
