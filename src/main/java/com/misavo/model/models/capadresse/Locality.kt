/*
 * Serializable locality record; each field defaults to null, so missing keys decode as null.
 */
package com.misavo.model.models.capadresse

import kotlinx.serialization.Serializable

@Serializable
data class Locality(
    val inputOutput: String? = null,
    val postalCode: String? = null,
    val localityId: String? = null,
    val locality: String? = null,
    val additionalInfo_7: String? = null,
)
