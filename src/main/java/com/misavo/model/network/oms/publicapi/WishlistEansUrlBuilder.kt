package com.misavo.model.network.oms.publicapi

import androidx.lifecycle.z0_2
import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import paths.UrlPaths
import requests.ClientDefaults
import session.ApiSession

class WishlistEansUrlBuilder(
    private val requestBuilder: HttpRequestBuilder,
    private val auth: ApiSession,
    private val impl: OMSPublicClientImpl,
    private val country: Country,
) : (URLBuilder, URLBuilder) -> Unit {
    /**
     * Appends the path v1/user/{userId}/state, then adds the client default params for the
     * country.
     */
    override fun invoke(url: URLBuilder, it: URLBuilder) {
        UrlPaths.appendPath(
            z0_2.g(requestBuilder, HttpMethod.Get, "v1/user/"), auth.userId, "/state", url
        )
        ClientDefaults.addDefaultParams(impl, requestBuilder, country)
    }
}
