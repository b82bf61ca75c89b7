/*
 * Configures a JSON POST that adds an address for the session's user. invoke sets the method,
 * points the path at that user's address collection, adds the country parameters, and attaches the
 * edited address as the body, all on the request builder captured at construction.
 */
package com.misavo.model.network.cms

import com.misavo.models.EditedAddressJolicode
import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.contentType
import io.ktor.http.encodedPath
import requests.addCountryParameters

class AddUserAddressUrl(
    private val requestBuilder: HttpRequestBuilder,
    private val user: session.ApiSession,
    private val apiConfig: UserServicesImpl,
    private val country: Country,
    private val address: EditedAddressJolicode
) : (URLBuilder, URLBuilder) -> Unit {
    override operator fun invoke(
        urlBuilder:
        URLBuilder,
        url: URLBuilder
    ) {
        requestBuilder.method = HttpMethod.Post
        // Example: apiKey "k9" gives the path "v1/user/k9/address".
        urlBuilder.encodedPath = "v1/user/" + user.apiKey + "/address"
        addCountryParameters(apiConfig, requestBuilder, country)
        requestBuilder.contentType(ContentType.Application.Json)
        requestBuilder.setBody(address)
    }
}
