/*
 * Serializable configuration state holding the country plus language, site, ISO country and
 * currency identifiers.
 */
package com.misavo.states

import com.misavo.models.config.Country
import kotlinx.serialization.Serializable

@Serializable
data class ConfStateInfos(
    val country: Country,
    val idLang: String,
    val idSite: String,
    val iso2Country: String,
    val isoCurrency: String,
)
