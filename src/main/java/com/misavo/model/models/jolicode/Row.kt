/*
 * Serializable model holding one required limit; decoding fails without it.
 */
package com.misavo.model.models.jolicode

import kotlinx.serialization.Serializable

@Serializable
data class Row(
    val limit: Int
)
