/*
 * Adds the held token as a merchantToken query parameter to each outgoing request. Requests whose
 * last path segment is GetCartToken pass through unchanged.
 */
package globale.sdk.android.data.remote

import okhttp3.Interceptor
import okhttp3.Response

internal class AuthInterceptor(private val token: String) : Interceptor {
  override fun intercept(chain: Interceptor.Chain): Response {
    val originalRequest = chain.request()
    var newRequest = originalRequest
    if (chain.request().url.pathSegments.lastOrNull() != "GetCartToken") {
      val newUrl = originalRequest.url.newBuilder().addQueryParameter("merchantToken", token).build()
      newRequest = originalRequest.newBuilder().url(newUrl).build()
    }
    return chain.proceed(newRequest)
  }
}
