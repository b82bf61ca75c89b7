/*
 * Serializable address record whose text fields are all nullable and default to null, so input
 * missing any of them still decodes.
 */
package com.misavo.model.models.capadresse

import com.misavo.model.capadresse.StreetNumberPosition
import kotlinx.serialization.Serializable

/**
 * Street number position alone is non-null, falling back to BEFORE_STREET_NAME when absent.
 */
@Serializable
data class Address(
    val inputOutput: String? = null,
    val localityId: String? = null,
    val streetNumber: String? = null,
    val streetNumberExt: String? = null,
    val streetNumberPosition: StreetNumberPosition = StreetNumberPosition.BEFORE_STREET_NAME,
    val streetName: String? = null,
    val streetId: String? = null,
    val postalCode: String? = null,
    val locality: String? = null,
    val additionalInfo_7: String? = null,
    val qualityCode: String? = null,
)
