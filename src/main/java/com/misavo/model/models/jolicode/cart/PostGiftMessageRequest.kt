/*
 * Serializable request body that pairs a gift message with its title.
 */
package com.misavo.model.models.jolicode.cart

import kotlinx.serialization.Serializable

@Serializable
data class PostGiftMessageRequest(
    val title: String,
    val message: String,
)
