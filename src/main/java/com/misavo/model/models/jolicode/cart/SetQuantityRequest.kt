/*
 * Serializable request body holding only the integer quantity to set, which has no default.
 */
package com.misavo.model.models.jolicode.cart

import kotlinx.serialization.Serializable

@Serializable
data class SetQuantityRequest(
    val quantity: Int
)
