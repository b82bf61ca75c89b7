/*
 * Serializable wrapper whose timezones field maps each string key to a nested string-to-string
 * map.
 */
package com.misavo.models.returns

import kotlinx.serialization.Serializable

@Serializable
data class DHLTimeZoneCountryList(
    val timezones: Map<String, Map<String, String>>
)
