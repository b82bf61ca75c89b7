/*
 * Pairs a list of catalog items, such as images or text, with a CatalogFilter.
 */
package com.misavo.models.shop

import model.CatalogItem
import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so decoding requires both.
 */
@Serializable
data class CatalogProducts(
    val products: List<CatalogItem>,
    val filters: CatalogFilter
)
