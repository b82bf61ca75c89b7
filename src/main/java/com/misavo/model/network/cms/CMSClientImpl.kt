/*
 * Builds the shared Ktor client for the CMS API and the query parameters its requests carry. The
 * client gets JSON content negotiation, default request settings, a response validator and any
 * configurator the host registered. addParameters goes through buildParams, which adds the
 * country's currency, locale and site plus a fixed brand to the caller's pairs, then sorts and
 * lowercases them before each pair is set on the request.
 */
package com.misavo.model.network.cms

import store.api.ApiConfig
import com.misavo.models.config.Country
import http.HttpClientHooks
import app.http.HttpEngineHolder
import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpResponseValidator
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import java.util.Locale

class CMSClientImpl : ApiConfig {
    override val httpClient: HttpClient = HttpClient(HttpEngineHolder.engine) {
        install(ContentNegotiation, JsonContentNegotiationConfigurer)
        defaultRequest(block = DefaultRequestConfigurer2)
        HttpResponseValidator(ResponseValidatorConfig)
        // Optional extra configuration registered by the host application
        HttpClientHooks.configurator?.invoke(this)
    }

    override fun addParameters(builder: HttpRequestBuilder, country: Country?, params: List<Pair<String, String>>) {
        builder.applyParameters(country, params)
    }

    fun HttpRequestBuilder.applyParameters(country: Country?, params: List<Pair<String, String>>) {
        for ((key, value) in buildParams(country, params)) {
            // parameter appends rather than replaces, so a key that appears twice in the list is
            // sent twice.
            parameter(key, value)
        }
    }

    fun buildParams(
        country: Country?,
        params: List<Pair<String, String>>
    ): ArrayList<Pair<String, String>> {
        // With a null country only the caller's pairs and the brand are sent.
        var p = params
        if (country != null) {
            val webParams: List<Pair<String, String>> = listOf(
                "currency" to country.isoCurrency,
                "locale" to country.idLang,
                "site" to country.idSite,
            )
            p = p + webParams
        }

        // Brand parameter is always sent; keys and values are sorted by key and lowercased
        return (listOf("brand" to "acme") + p)
            .sortedBy { it.first }
            .mapTo(ArrayList()) { (key, value) ->
                key.lowercase(Locale.getDefault()) to value.lowercase(Locale.getDefault())
            }
    }
}
