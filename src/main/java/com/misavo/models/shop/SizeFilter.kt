package com.misavo.models.shop

import filter.NamedFilter
import kotlinx.serialization.Serializable

/**
 * NamedFilter declares only name; the size-grid fields belong to this filter alone.
 */
@Serializable
data class SizeFilter(
    override val name: String,
    val uuids: List<String>,
    val sizeGridName: String,
    val sizeGridUuid: String,
) : NamedFilter
