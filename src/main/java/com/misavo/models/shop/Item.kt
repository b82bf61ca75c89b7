/*
 * Serializable item record in which only uuid has a default, so uuid is the only field that may be
 * left out when decoding.
 */
package com.misavo.models.shop

import kotlinx.serialization.Serializable

@Serializable
data class Item(
        val inOtherBasket: Boolean,
        val available: Boolean,
        val lastMinuteShoppingAvailable: Boolean,
        val size: String,
        val ean: String,
        val uuid: String? = null
)
