/*
 * Holds optional text fields for a catalog list entry, another serializable CatalogListItem
 * subtype.
 */
package com.misavo.model.models.jolicode

import kotlinx.serialization.Serializable

@Serializable
data class CatalogText(
    val title: String? = null,
    val text: String? = null,
    val subTitle: String? = null,
    val description: String? = null
): CatalogListItem()
