/*
 * Groups the size, color and typology filter lists for a catalog.
 */
package com.misavo.models.shop

import kotlinx.serialization.Serializable

/**
 * Every list defaults to empty, so decoding accepts input that omits any of them.
 */
@Serializable
data class CatalogFilter(
    val sizes: List<SizeFilter> = emptyList(),
    val colors: List<ColorFilter> = emptyList(),
    val typologies: List<TypologyFilter> = emptyList()
)
