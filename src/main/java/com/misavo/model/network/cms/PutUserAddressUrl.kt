/*
 * Configures a JSON PUT that replaces one address of the session's user with the edited address.
 * invoke sets the method, builds the path from the apiKey and address id, adds the country
 * parameters, then sets the content type and body.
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

class PutUserAddressUrl(
    private val requestBuilder: HttpRequestBuilder,
    private val user: session.ApiSession,
    private val addressId: Long,
    private val apiConfig: UserServicesImpl,
    private val country: Country,
    private val address: EditedAddressJolicode
) : (URLBuilder, URLBuilder) -> Unit {
    override operator fun invoke(
        urlBuilder:
        URLBuilder,
        url: URLBuilder
    ) {
        requestBuilder.method = HttpMethod.Put
        // Example: apiKey "k9" and addressId 3 give "v1/user/k9/address/3", the same path the
        // address deletion uses.
        urlBuilder.encodedPath = "v1/user/" + user.apiKey + "/address/" + addressId
        addCountryParameters(apiConfig, requestBuilder, country)
        requestBuilder.contentType(ContentType.Application.Json)
        requestBuilder.setBody(address)
    }
}
