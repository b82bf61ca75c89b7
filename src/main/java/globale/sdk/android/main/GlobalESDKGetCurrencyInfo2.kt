/*
 * Looks up one currency code in a currency model list via MapperImpl.searchCurrency. It returns
 * the match in a Payload, or error 160 "Unknown currency code" when the search yields null.
 */
package globale.sdk.android.main

import globale.sdk.android.data.Payload
import globale.sdk.android.data.models.GlobalEError
import globale.sdk.android.data.mappers.MapperImpl
import globale.sdk.android.data.models.Currency
import globale.sdk.android.data.models.apimodels.CurrencyModel

internal class GlobalESDKGetCurrencyInfo(private val currencyCode: String) : (List<CurrencyModel>) -> Payload<Currency> {
  override fun invoke(response: List<CurrencyModel>): Payload<Currency> {
    return MapperImpl.searchCurrency(currencyCode, response)?.let {
      Payload(it)
    } ?: Payload(error = listOf(GlobalEError(160, "Unknown currency code")))
  }
}
