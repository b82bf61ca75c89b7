/*
 * Serializable size filter holding a name, several uuids, and its size grid's name and uuid; the
 * snake_case property names are also the serial names.
 */
package com.misavo.model.models

import kotlinx.serialization.Serializable

@Serializable
data class SizeFilter(
    val name: String,
    val uuids: List<String>,
    val size_grid_name: String,
    val size_grid_uuid: String
)
