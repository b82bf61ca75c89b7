/*
 * Holds one currency as read from JSON through JsonName keys.
 */
package globale.sdk.android.data.models.apimodels

import json.JsonName

/**
 * Unlike CountryModel, every property here is non-null.
 */
data class CurrencyModel(@JsonName("CurrencyCode") val currencyCode: String,
                         @JsonName("CurrencyName") val currencyName: String,
                         @JsonName("CurrencySymbol") val currencySymbol: String,
                         @JsonName("DecimalPlaces") val decimalPlaces: Int)
