/*
 * Defines the CMS service contract and default helpers that send requests with a bearer token.
 * callWithAuthent renews the token if needed and runs the caller's block on a fresh builder that
 * already carries the Authorization header. On a 401 it refreshes the token and retries once, and
 * any other response error propagates. callWithAuthentIfPossible uses the current session when
 * there is one and otherwise sends the request without a token. addCountryParameters calls the
 * service's own addParameters with an empty list, while the default addParameters forwards to the
 * delegate.
 */
package com.misavo.model.network.cms

import store.api.ApiConfig
import com.misavo.models.config.Country
import session.CurrentSession
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import logging.Logger
import remote.ApiSession

interface CMSServices {
    val delegate: ApiConfig
    val httpClient: HttpClient

    fun addParameters(builder: HttpRequestBuilder, country: Country?, params: List<Pair<String, String>>)

    suspend fun callWithAuthent(auth: ApiSession, client: HttpClient?, block: HttpRequestBuilder.() -> Unit): HttpResponse

    object CMSServicesDefaults {
        fun getHttpClient(services: CMSServices): HttpClient {
            return services.delegate.httpClient
        }

        suspend fun callWithAuthent(
            services: CMSServices, auth: ApiSession, client: HttpClient?, block: Function1<HttpRequestBuilder, Unit>
        ): HttpResponse {
            try {
                auth.tokenManager.renewIfNeeded()
                // A client passed in is used only for this first attempt; the retry below always
                // uses services.httpClient.
                return execute(client ?: services.httpClient, auth, block)
            } catch (e: ResponseException) {
                Logger.error("--- exception au call receive", e)
                // Only a 401 falls through to the refresh and retry. Other statuses are rethrown
                // after logging, and exceptions that are not ResponseException are not caught at
                // all.
                if (e.response.status.value != 401) {
                    throw e
                } else {
                    auth.tokenManager.refreshToken()
                }
            }

            // Token was refused: retry once after the refresh
            return execute(services.httpClient, auth, block).body<HttpResponse>()
        }

        fun addParameters(
            services: CMSServices, builder: HttpRequestBuilder, country: Country?, params: List<Pair<String, String>>
        ) {
            services.delegate.addParameters(builder, country, params)
        }

        fun addCountryParameters(services: CMSServices, builder: HttpRequestBuilder, country: Country?) {
            services.addParameters(builder, country, emptyList())
        }

        suspend fun callWithAuthentIfPossible(
            services: CMSServices, block: Function1<HttpRequestBuilder, Unit>
        ): HttpResponse {
            val auth = CurrentSession.get()
            if (auth != null) {
                return services.callWithAuthent(auth, null, block)
            }

            // Without a session, the token is neither renewed nor refreshed and no Authorization
            // header is set.
            val builder = HttpRequestBuilder()
            block.invoke(builder)
            return HttpStatement(builder, services.httpClient).execute()
        }

        private suspend fun execute(
            client: HttpClient, auth: ApiSession, block: Function1<HttpRequestBuilder, Unit>
        ): HttpResponse {
            val builder = HttpRequestBuilder()
            // The header is added before the block runs, so the block works on a builder that
            // already carries it.
            builder.header("Authorization", "Bearer " + auth.token)
            block.invoke(builder)
            return HttpStatement(builder, client).execute()
        }
    }
}
