/*
 * Works as the url block of the e-card check request: it sets the POST method, the fixed
 * v1/user/ecard path, country parameters and a body holding code and e-mail. The JSON content type
 * is set afterwards by EcardServicesImpl's block.
 */
package com.misavo.model.network.oms.authenticated

import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

// Sets up the POST request that checks an e-card code for an e-mail address.
internal class CheckECardRequestBlock(
    private val builder: HttpRequestBuilder,
    private val services: EcardServicesImpl,
    private val country: Country,
    private val code: String,
    private val email: String,
) : (URLBuilder, URLBuilder) -> Unit
{
    override operator fun invoke(url: URLBuilder, requestUrl: URLBuilder)
    {
        builder.method = HttpMethod.Post
        url.encodedPath = "v1/user/ecard"


        services.addCountryParameters(
            builder = builder,
            country = country
        )

        // Code and e-mail are sent only in this body, never in the URL.
        builder.setBody(body = EcardServicesImpl.CheckECardBody(
            code = code,
            email = email
        ))
    }
}
