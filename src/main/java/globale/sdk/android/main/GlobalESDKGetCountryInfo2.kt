/*
 * Looks up one country code in a country model list via MapperImpl.searchCountry. It returns the
 * match in a Payload, or error 140 "Unknown country code" when the search yields null.
 */
package globale.sdk.android.main

import globale.sdk.android.data.Payload
import globale.sdk.android.data.models.GlobalEError
import globale.sdk.android.data.mappers.MapperImpl
import globale.sdk.android.data.models.Country
import globale.sdk.android.data.models.apimodels.CountryModel

internal class GlobalESDKGetCountryInfo(private val countryCode: String) : (List<CountryModel>) -> Payload<Country> {
  override fun invoke(response: List<CountryModel>): Payload<Country> {
    return MapperImpl.searchCountry(countryCode, response)?.let {
      Payload(it)
    } ?: Payload(error = listOf(GlobalEError(140, "Unknown country code")))
  }
}
