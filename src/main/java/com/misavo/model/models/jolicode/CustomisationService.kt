/*
 * Serializable description of one customisation option, nesting lists of Row, PositionV2,
 * Character and Color.
 */
package com.misavo.model.models.jolicode

import kotlinx.serialization.Serializable

/**
 * Only optional has no default, so decoding fails without it; absent strings become empty, rows an
 * empty list, and the other fields null.
 */
@Serializable
data class CustomisationService (
    val name: String = "",
    val description: String = "",
    val optional: Boolean,
    val authorizedCharacters: String = "",
    val rows: List<Row> = listOf(),
    val positionsV2: List<PositionV2>? = null,
    val symbols: List<Character>? = null,
    val colors: List<Color>? = null,
    val price: String? = null,
    val customisationMediaUrl: String? = null,
    val type: String? = null,
    val format: String? = null
)
