/*
 * Points the URL builder at the list of the session user's addresses and adds the country
 * parameters, leaving the HTTP method as the request builder already has it.
 */
package com.misavo.model.network.cms

import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath
import requests.addCountryParameters

class PostUserAddressesUrl(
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
        // Example: apiKey "k9" gives "v1/user/k9/addresses".
        urlBuilder.encodedPath = "v1/user/" + user.apiKey + "/addresses"
        addCountryParameters(apiConfig, requestBuilder, country)
    }
}
