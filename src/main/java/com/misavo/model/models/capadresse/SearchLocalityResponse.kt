/*
 * Search response; returnValue has no default, so its key must appear, even as null.
 */
package com.misavo.model.models.capadresse

import kotlinx.serialization.Serializable

@Serializable
data class SearchLocalityResponse(
    val error: Error? = null,
    val addresses: SearchLocalityResponseAddresses? = null,
    val returnValue: Int?,
)
