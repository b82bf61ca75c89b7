/*
 * Holds a serializable response whose nested data object carries a single url string.
 */
package com.misavo.model.models.jolicode.poshmark

import kotlinx.serialization.Serializable

@Serializable
data class CreatePoshmarkResellResponse(
    val data: PoshmarkResellData
) {
    @Serializable
    data class PoshmarkResellData(
        val url: String
    )
}
