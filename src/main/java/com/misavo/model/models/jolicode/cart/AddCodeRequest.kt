/*
 * Serializable request body whose only field is a code string.
 */
package com.misavo.model.models.jolicode.cart

import kotlinx.serialization.Serializable

@Serializable
data class AddCodeRequest(
    val code: String,
)
