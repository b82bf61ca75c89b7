/*
 * Maps merchant price details to a DefaultCountry through MapperImpl.mapCurrentCountry and wraps
 * it in a Payload. GlobalESDKUpdateCurrentCountryInfo performs the identical mapping.
 */
package globale.sdk.android.main

import globale.sdk.android.data.Payload
import globale.sdk.android.data.mappers.MapperImpl
import globale.sdk.android.data.models.DefaultCountry
import globale.sdk.android.data.models.apimodels.MerchantPriceDetailsModel

internal object GlobalESDKGetCurrentCountryInfo : (MerchantPriceDetailsModel) -> Payload<DefaultCountry> {
  override fun invoke(response: MerchantPriceDetailsModel): Payload<DefaultCountry> {
    return Payload(MapperImpl.mapCurrentCountry(response))
  }
}
