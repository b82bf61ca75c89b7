/*
 * Serializable customization option: allowed characters, rows, positions, symbols and colors, with
 * nullable price, image, type and format strings.
 */
package com.misavo.models.shop

import kotlinx.serialization.Serializable

/**
 * Only rows has a default value, so kotlinx.serialization decodes input that omits it as an empty
 * list.
 */
@Serializable
data class Customization(val description: String,
                         val optional: Boolean,
                         val authorizedCharacters: String,
                         val rows: List<Int> = emptyList(),
                         val positions: List<Position>,
                         val symbols: List<Char>,
                         val colors: List<Color>,
                         val price: String?,
                         val image: String?,
                         val type: String?,
                         val format: String?)
