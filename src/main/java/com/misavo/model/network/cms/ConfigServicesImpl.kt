/*
 * Fetches push products for a country by building a GET request on one HttpRequestBuilder, running
 * it as an HttpStatement on the provider's client, and decoding the response body into the list
 * returned.
 */
package com.misavo.model.network.cms

import store.api.ApiConfig
import store.api.ConfigServices
import com.misavo.model.models.jolicode.config.GetPushProductsResponseDonation
import com.misavo.models.config.Country
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.http.encodedPath

public class ConfigServicesImpl(
    override val provider: ApiConfig
) : ConfigServices
{
    override suspend fun getPushProducts(country: Country): List<GetPushProductsResponseDonation>
    {
        val client = provider.httpClient
        val builder = HttpRequestBuilder()

        val httpResponse: HttpResponse = builder.url {
            builder.method = HttpMethod.Get

            encodedPath = "v1/push-products"

            this@ConfigServicesImpl.addCountryParameters(
                builder = builder,
                country = country,
            )
        }.let {
            // The url call returns Unit, so let ignores its value and wraps the builder it has
            // just configured.
            HttpStatement(builder, client)
        }.execute()

        return httpResponse.body()
    }
}
