/*
 * Describes a text-only catalog entry, with an optional title, subtitle and description.
 */
package com.misavo.models.shop

import model.CatalogItem
import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so decoded input may omit any of them.
 */
@Serializable
data class CatalogText(
    val title: String? = null,
    val subTitle: String? = null,
    val description: String? = null,
) : CatalogItem
