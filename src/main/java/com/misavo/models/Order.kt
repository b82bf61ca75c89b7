/*
 * Describes an order as read from or written to JSON by kotlinx.serialization, with nested
 * product-image and shipping-tracking records whose fields may be absent.
 */
package com.misavo.models

import dates.DateValue
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.json.ReturnDefaults

/**
 * The JSON key "number" fills id, and createdAt goes through ReturnDefaults; omitted products
 * become an empty list and omitted shipping becomes null.
 */
@Serializable
data class Order(
    @SerialName("number")
    val id: String,
    val totalPrice: Double,
    val totalDisplayPrice: String,
    val status: String,
    val totalProductQuantity: Int,
    @Serializable(with = ReturnDefaults::class)
    val createdAt: DateValue,
    val products: List<Item> = emptyList(),
    val shipping: Shipping? = null
) {
    @Serializable
    data class Item(
        val imageUrl: String? = null
    )

    @Serializable
    data class Shipping(
        val shippingTrackingCode: String? = null,
        val shippingTrackingLink: String? = null
    )
}
