/*
 * Fetches the user's wishlist EAN list from the public OMS API. invoke renews the token if needed
 * and sends the request that execute builds through WishlistEansUrlBuilder. On a 401 it refreshes
 * the token and sends the request once more, then decodes the body.
 */
package com.misavo.model.network.oms.publicapi

import com.misavo.models.config.Country
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpHeaders
import logging.Logger
import session.ApiSession

class WishlistEansCoroutine(
    private val impl: OMSPublicClientImpl,
    private val sessionInfo: ApiSession,
    private val country: Country
) {

    suspend operator fun invoke(): List<String> {
        val httpResponse = try {
            // Renewal runs first so that the bearer header read in execute carries a current
            // token.
            sessionInfo.tokenManager.renewIfNeeded()
            // first attempt
            execute()
        } catch (e: ResponseException) {
            Logger.error("--- exception au call receive", e)
            when (e.response.status.value) {
                // There is only one retry, and an exception from it propagates uncaught.
                401 -> {
                    // refresh the token and retry once
                    sessionInfo.tokenManager.refreshToken()
                    execute()
                }

                else -> {
                    throw e
                }
            }
        }
        return httpResponse.call.body<OMSPublicClientImpl.WishlistEansResult>().eans
    }

    private suspend fun execute(): HttpResponse {
        return impl.createClient().request {
            // The token is read on each call, so the retry sends the refreshed token.
            header(HttpHeaders.Authorization, "Bearer ${sessionInfo.user.token}")
            url(
                WishlistEansUrlBuilder(this, sessionInfo, impl, country)
            )
        }
    }
}
