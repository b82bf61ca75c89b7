/*
 * Decodes a country-list response with an optional error; countries has no default, so input
 * without it fails to decode.
 */
package com.misavo.model.models.capadresse

import app.json.LegacyBoolSerializer
import kotlinx.serialization.Serializable

@Serializable
data class GetAvailableCountriesResponse(
    val error: Error? = null,
    val countries: Countries
) {
    /**
     * The input nests the list one level down, under a country key.
     */
    @Serializable
    data class Countries(val country: List<Country>)

    @Serializable
    data class Country(
        val countryCode: String,
        @Serializable(with = LegacyBoolSerializer::class)
        val searchEngineAvailable: Boolean
    )
}
