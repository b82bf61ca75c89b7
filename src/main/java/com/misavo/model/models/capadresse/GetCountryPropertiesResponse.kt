/*
 * Decodes a country-properties response; both fields default to null, so either may be absent.
 */
package com.misavo.model.models.capadresse

import kotlinx.serialization.Serializable

@Serializable
data class GetCountryPropertiesResponse(
    val error: Error? = null,
    val languageCodes: LanguageCodes? = null
)
