/*
 * Serializable request body carrying packaging options as a list of strings.
 */
package com.misavo.model.models.jolicode.cart

import kotlinx.serialization.Serializable

@Serializable
data class PutPackagingRequest(
    val options: List<String>,
)
