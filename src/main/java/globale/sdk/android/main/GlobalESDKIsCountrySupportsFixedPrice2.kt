/*
 * Answers whether a country code supports fixed prices, using
 * MapperImpl.searchCountrySupportsFixedPrice over the country list. A null search result becomes
 * error 140 "Unknown country code".
 */
package globale.sdk.android.main

import globale.sdk.android.data.Payload
import globale.sdk.android.data.models.GlobalEError
import globale.sdk.android.data.mappers.MapperImpl
import globale.sdk.android.data.models.apimodels.CountryModel

internal class GlobalESDKIsCountrySupportsFixedPrice(private val countryCode: String) : (List<CountryModel>) -> Payload<Boolean> {
  override fun invoke(response: List<CountryModel>): Payload<Boolean> {
    return MapperImpl.searchCountrySupportsFixedPrice(countryCode, response)?.let {
      Payload(it)
    } ?: Payload(error = listOf(GlobalEError(140, "Unknown country code")))
  }
}
