/*
 * Configures a JSON PUT that sends a UserUpdate for the session's user to "v1/user/" plus the
 * apiKey, after adding the country parameters.
 */
package com.misavo.model.network.cms

import com.misavo.model.models.jolicode.user.UserUpdate
import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.contentType
import io.ktor.http.encodedPath
import requests.addCountryParameters

class PutUserUrl(
    private val requestBuilder: HttpRequestBuilder,
    private val user: session.ApiSession,
    private val apiConfig: UserServicesImpl,
    private val country: Country,
    private val update: UserUpdate
) : (URLBuilder, URLBuilder) -> Unit {
    override operator fun invoke(
        urlBuilder:
        URLBuilder,
        url: URLBuilder
    ) {
        requestBuilder.method = HttpMethod.Put
        urlBuilder.encodedPath = "v1/user/" + user.apiKey
        addCountryParameters(apiConfig, requestBuilder, country)
        // The content type comes before setBody so Ktor serializes the update as JSON. The same
        // path also serves GET and DELETE in the sibling classes, so only the method set above
        // tells these requests apart.
        requestBuilder.contentType(ContentType.Application.Json)
        requestBuilder.setBody(update)
    }
}
