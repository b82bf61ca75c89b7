/*
 * Pairs a label with a value string; unlike the catalog items, both fields are required when
 * decoding.
 */
package com.misavo.model.models.jolicode

import kotlinx.serialization.Serializable

@Serializable
data class Color(
    val label: String,
    val value: String
)
