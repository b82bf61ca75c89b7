/*
 * Holds one country as read from a JSON response, with each property bound to its capitalized key
 * through JsonName.
 */
package globale.sdk.android.data.models.apimodels

import json.JsonName

/**
 * Every property is nullable here, unlike the non-null fields of Country.
 */
data class CountryModel(@JsonName("CountryCode") val countryCode: String?,
                        @JsonName("CountryCodeISO3") val countryCodeISO3: String?,
                        @JsonName("CountryName") val countryName: String?,
                        @JsonName("DefaultCurrencyCode") val defaultCurrencyCode: String?,
                        @JsonName("IsFixedPricesSupported") val isFixedPricesSupported: Boolean?,
                        @JsonName("IsOperatedByGlobale") val isOperatedByGlobale: Boolean?)
