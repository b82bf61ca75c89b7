/*
 * Serializable holder for one required currency string, decoded with kotlinx.serialization.
 */
package com.misavo.model.models.jolicode

import kotlinx.serialization.Serializable

@Serializable
data class Context (
    val currency: String,
)
