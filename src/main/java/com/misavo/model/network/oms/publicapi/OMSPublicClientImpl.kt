/*
 * Holds one Ktor client for the OMS public API and serves wishlist EANs through it. The client is
 * built once per instance, and createClient hands back that same client on each call. Its default
 * request fixes the host, base path, headers and JSON handling. Per-request query parameters come
 * from applyRequestDefaults, and getEans runs WishlistEansCoroutine with this instance, the
 * session and the country.
 */
package com.misavo.model.network.oms.publicapi

import app.http.ApiConfig
import app.http.HttpClientProvider
import app.http.HttpEngineHolder
import app.json.JsonHolder
import app.oms.buildCountryParams
import com.misavo.models.config.Country
import io.ktor.client.HttpClient
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.accept
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.http.ContentType
import io.ktor.http.path
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.Serializable
import network.ApiEnvironment
import oms.PublicClient
import session.ApiSession

/**
 * OMS public API client (https://{ApiConfig.API_HOST}/oms-public/): same headers and OMS query
 * parameters (brandCode, currencyCode, localeCode, siteCode) as the authenticated OMS client.
 */
class OMSPublicClientImpl : PublicClient, HttpClientProvider {

    /**
     * A JSON answer with no eans field decodes to an empty list.
     */
    @Serializable
    data class WishlistEansResult(val eans: List<String> = emptyList())

    private val httpClient = HttpClient(HttpEngineHolder.engine) {
        install(ContentNegotiation) { json(JsonHolder.json) }
        /**
         * Non-2xx responses throw instead of returning, so callers see failures as exceptions.
         */
        expectSuccess = true
        defaultRequest {
            url {
                ApiEnvironment.pointAt(this, ApiConfig.API_HOST)
                // The trailing slash keeps relative request paths under oms-public.
                path("oms-public/")
            }
            header("AppVersion", "1.4.50")
            header("Platform", "ANDROID")
            header("X-API-Key", "YOUR_API_KEY")
            accept(ContentType.Any)
        }
        /**
         * Runs after the defaults above, so a configurer set on ApiConfig can add to them or
         * change them; when it is null, nothing more is done.
         */
        ApiConfig.clientConfigurer?.invoke(this)
    }

    override fun createClient(): HttpClient = httpClient

    /** Adds the OMS country parameters and [params], sorted and lower-cased, to [builder]. */
    fun applyRequestDefaults(builder: HttpRequestBuilder, country: Country?, params: List<Pair<String, String>>) {
        buildCountryParams(country, params).forEach { (key, value) -> builder.parameter(key, value) }
    }

    override suspend fun getEans(country: Country, session: ApiSession): List<String> =
        WishlistEansCoroutine(this, session, country)()
}
