/*
 * Street-number search reply; a missing error or addresses decodes as null, but returnValue has no
 * default and must be present.
 */
package com.misavo.model.models.capadresse

import kotlinx.serialization.Serializable

@Serializable
data class SearchStreetNumberResponse(
    val error: Error? = null,
    val addresses: StreetNumbers? = null,
    val returnValue: Int?,
)
