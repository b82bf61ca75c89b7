/*
 * Configures the wishlist-state request as a GET to the user's state path, then adds the client's
 * default parameters for the country.
 */
package com.misavo.model.network.oms.publicapi

import app.oms.addDefaultParams
import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath
import session.ApiSession

class WishlistEansUrlBuilder(
    private val requestBuilder: HttpRequestBuilder,
    private val auth: ApiSession,
    private val impl: OMSPublicClientImpl,
    private val country: Country,
) : (URLBuilder, URLBuilder) -> Unit {
    /**
     * Only the first URLBuilder is written.
     */
    override fun invoke(url: URLBuilder, it: URLBuilder) {
        requestBuilder.method = HttpMethod.Get
        // For example, a userId of 42 gives v1/user/42/state.
        url.encodedPath = "v1/user/" + auth.userId + "/state"
        impl.addDefaultParams(requestBuilder, country)
    }
}
