/*
 * Pairs a wishlist entry's numeric id with its Product; both are required when decoding.
 */
package com.misavo.model.models.jolicode

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WishlistResponseItem(
    @SerialName("id")
    val id: Long,
    val product: Product
)
