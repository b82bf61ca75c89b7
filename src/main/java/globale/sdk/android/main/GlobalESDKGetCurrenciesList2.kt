/*
 * Maps a raw currency model list to Currency objects via MapperImpl and wraps them in a successful
 * Payload. Its type fits the mapper parameter of handleResponse.
 */
package globale.sdk.android.main

import globale.sdk.android.data.Payload
import globale.sdk.android.data.mappers.MapperImpl
import globale.sdk.android.data.models.Currency
import globale.sdk.android.data.models.apimodels.CurrencyModel

internal object GlobalESDKGetCurrenciesList : (List<CurrencyModel>) -> Payload<List<Currency>> {
  override fun invoke(response: List<CurrencyModel>): Payload<List<Currency>> {
    return Payload(MapperImpl.mapCurrencies(response))
  }
}
