/*
 * Points the URL builder at the session user's resource and adds the country parameters. The HTTP
 * method is not touched here, so the request keeps whatever method the builder already had.
 */
package com.misavo.model.network.cms

import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath
import requests.addCountryParameters

class GetUserUrl(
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
        urlBuilder.encodedPath = "v1/user/" + user.apiKey
        addCountryParameters(apiConfig, requestBuilder, country)
    }
}
