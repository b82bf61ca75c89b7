/*
 * Holds string lists read from a JSON response, one list under each named key such as ErrorCode or
 * CountryCode.
 */
package globale.sdk.android.data.models.apimodels

import json.JsonName

/**
 * Every list is non-null, and one key may carry several strings.
 */
data class ModelState(@JsonName("ErrorCode") val errorCode: List<String>,
                      @JsonName("MerchantToken") val merchantToken: List<String>,
                      @JsonName("Country") val country: List<String>,
                      @JsonName("Currency") val currency: List<String>,
                      @JsonName("CountryCode") val countryCode: List<String>,
                      @JsonName("CurrencyCode") val currencyCode: List<String>)
