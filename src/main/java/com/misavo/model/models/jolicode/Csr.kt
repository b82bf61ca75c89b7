/*
 * Serializable pair of key and label strings, both required when decoding.
 */
package com.misavo.model.models.jolicode

import kotlinx.serialization.Serializable

@Serializable
data class Csr (
    val key: String,
    val label: String,
)
