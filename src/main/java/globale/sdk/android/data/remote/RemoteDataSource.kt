/*
 * Declares the Retrofit GET endpoints the SDK calls, each wrapped in an APIResponse. The endpoint
 * names are the last path segments that AuthInterceptor and CacheInterceptor match to decide token
 * injection and caching.
 */
package globale.sdk.android.data.remote

import globale.sdk.android.data.APIResponse
import globale.sdk.android.data.models.apimodels.CheckoutModel
import globale.sdk.android.data.models.apimodels.CountryModel
import globale.sdk.android.data.models.apimodels.CurrencyModel
import globale.sdk.android.data.models.apimodels.MerchantPriceDetailsModel
import globale.sdk.android.data.models.apimodels.TokenModel
import retrofit2.http.QueryMap
import retrofit2.http.GET

internal interface RemoteDataSource {

  /**
   * This endpoint gets no merchantToken from AuthInterceptor and is never cached.
   */
  @GET("GetCartToken")
  suspend fun getCartToken(@QueryMap queryParams: Map<String, String>): APIResponse<TokenModel>

  @GET("InitCheckout")
  suspend fun initCheckout(@QueryMap queryParams: Map<String, String>): APIResponse<CheckoutModel>

  @GET("GetCountries")
  suspend fun getCountries(): APIResponse<List<CountryModel>>

  @GET("GetCurrencies")
  suspend fun getCurrencies(): APIResponse<List<CurrencyModel>>

  @GET("GetMerchantPriceDetails")
  suspend fun getMerchantPriceDetails(@QueryMap queryParams: Map<String, String>): APIResponse<MerchantPriceDetailsModel>
}
