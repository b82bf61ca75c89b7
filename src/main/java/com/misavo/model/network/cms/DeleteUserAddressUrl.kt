/*
 * Makes the captured request a DELETE of one stored address of the session's user, keyed by the
 * user's apiKey and the numeric address id, then adds the country parameters.
 */
package com.misavo.model.network.cms

import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath
import requests.addCountryParameters

class DeleteUserAddressUrl(
    private val requestBuilder: HttpRequestBuilder,
    private val user: session.ApiSession,
    private val addressId: Long,
    private val apiConfig: UserServicesImpl,
    private val country: Country
) : (URLBuilder, URLBuilder) -> Unit {
    override operator fun invoke(
        urlBuilder:
        URLBuilder,
        url: URLBuilder
    ) {
        requestBuilder.method = HttpMethod.Delete
        // Example: apiKey "k9" and addressId 3 give "v1/user/k9/address/3".
        urlBuilder.encodedPath = "v1/user/" + user.apiKey + "/address/" + addressId
        addCountryParameters(apiConfig, requestBuilder, country)
    }
}
