/*
 * Serves responses from a file cache keyed by request URL, or from the network. GetCartToken and
 * InitCheckout always go to the network and are never stored. Other endpoints are read from the
 * cache while fresh; otherwise they are fetched and stored with a per-endpoint lifetime.
 */
package globale.sdk.android.data.remote

import android.content.Context
import okhttp3.Interceptor
import okhttp3.Response
import java.util.concurrent.TimeUnit

internal class CacheInterceptor(context: Context) : Interceptor {

  private val cacheManager = CacheManager(context)

  override fun intercept(chain: Interceptor.Chain): Response {
    // Unlisted endpoints get 0 minutes, so the stored expiry equals the write time and any later
    // canGetFromCache returns false.
    val cacheInMinutes = when (chain.request().url.pathSegments.lastOrNull()) {
      "GetCountries" -> 60L
      "GetCurrencies" -> 60L
      "GetMerchantPriceDetails" -> 15L
      else -> 0L
    }
    
    val originalRequest = chain.request()
    val response = if (chain.request().url.pathSegments.lastOrNull() == "GetCartToken" || chain.request().url.pathSegments.lastOrNull() == "InitCheckout") {
      chain.proceed(chain.request())
    } else {
      if (cacheManager.canGetFromCache(originalRequest)) {
        cacheManager.getCachedResponse(originalRequest)
      } else {
        chain.proceed(chain.request()).also {
          cacheManager.cacheResponse(it, cacheInMinutes, TimeUnit.MINUTES)
        }
      }
    }
    
    return response
  }
}
