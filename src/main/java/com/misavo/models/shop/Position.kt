/*
 * Serializable labelled position that carries a value and four edge offsets, each of which may be
 * null.
 */
package com.misavo.models.shop

import kotlinx.serialization.Serializable

@Serializable
data class Position(
        val label: String,
        val value: String,
        val left: Float?,
        val right: Float?,
        val top: Float?,
        val bottom: Float?
)
