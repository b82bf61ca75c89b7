/*
 * Serializable pairing of a list of catalog items with a single CatalogFilter.
 */
package com.misavo.model.models

import com.misavo.model.models.jolicode.CatalogListItem
import kotlinx.serialization.Serializable

@Serializable
data class CatalogProducts(
    val products: List<CatalogListItem>,
    val filters: CatalogFilter
)
