package com.misavo.models.delivery

import java.util.Locale
import kotlinx.serialization.Serializable

@Serializable
data class AddressCountryData(
    val label: String,
    val legacyId: Long,
    val iso2: String,
    val idCapAdresse: String,
    val state: AddressState?,
    val states: List<AddressState>?
) {
    // Derived from the fields above; serialized, but left out of equals, hashCode and toString
    val stateLabel: String = state?.label ?: ""
    val fullLabel: String = label + (state?.let { " - ${it.label}" } ?: "")
    /**
     * A state's id takes precedence over the country's.
     */
    val preciseLegacyId: Long = state?.legacyId ?: legacyId
    /**
     * Locale.ROOT keeps case mapping locale-independent; iso2 "us" with state "ca" gives "US-CA",
     * and without a state just "US".
     */
    val countryCodeJoliCode: String = iso2.uppercase(Locale.ROOT) + (state?.let { "-${it.iso2.uppercase(Locale.ROOT)}" } ?: "")
}
