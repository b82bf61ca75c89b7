/*
 * Serializable grouping of the size, color and typology filter lists for a catalog.
 */
package com.misavo.model.models

import kotlinx.serialization.Serializable

@Serializable
data class CatalogFilter(
    val sizes: List<SizeFilter>,
    val colors: List<ColorFilter>,
    val typologies: List<TypologyFilter>
)
