/*
 * Maps merchant price details to a DefaultCountry exactly as GlobalESDKGetCurrentCountryInfo does.
 * It wraps the MapperImpl.mapCurrentCountry result in a successful Payload.
 */
package globale.sdk.android.main

import globale.sdk.android.data.Payload
import globale.sdk.android.data.mappers.MapperImpl
import globale.sdk.android.data.models.DefaultCountry
import globale.sdk.android.data.models.apimodels.MerchantPriceDetailsModel

internal object GlobalESDKUpdateCurrentCountryInfo : (MerchantPriceDetailsModel) -> Payload<DefaultCountry> {
  override fun invoke(response: MerchantPriceDetailsModel): Payload<DefaultCountry> {
    return Payload(MapperImpl.mapCurrentCountry(response))
  }
}
