/*
 * Maps a raw country model list to Country objects via MapperImpl and wraps them in a successful
 * Payload. Its type fits the mapper parameter of handleResponse.
 */
package globale.sdk.android.main

import globale.sdk.android.data.Payload
import globale.sdk.android.data.mappers.MapperImpl
import globale.sdk.android.data.models.Country
import globale.sdk.android.data.models.apimodels.CountryModel

internal object GlobalESDKGetCountriesList : (List<CountryModel>) -> Payload<List<Country>> {
  override fun invoke(response: List<CountryModel>): Payload<List<Country>> {
    return Payload(MapperImpl.mapCountries(response))
  }
}
