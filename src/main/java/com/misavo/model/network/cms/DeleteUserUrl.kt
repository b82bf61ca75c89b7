/*
 * Makes the captured request a DELETE aimed at the session user's own resource, whose path is only
 * the apiKey under "v1/user/", followed by the country parameters.
 */
package com.misavo.model.network.cms

import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath
import requests.addCountryParameters

class DeleteUserUrl(
    private val apiConfig: UserServicesImpl,
    private val country: Country,
    private val user: session.ApiSession,
    private val requestBuilder: HttpRequestBuilder
) : (URLBuilder, URLBuilder) -> Unit {
    override operator fun invoke(
        urlBuilder:
        URLBuilder,
        url: URLBuilder
    ) {
        requestBuilder.method = HttpMethod.Delete
        // The apiKey is appended as is, so it must already be valid in an encoded path.
        urlBuilder.encodedPath = "v1/user/" + user.apiKey
        addCountryParameters(apiConfig, requestBuilder, country)
    }
}
