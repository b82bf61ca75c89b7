/*
 * Helpers shared by order-service calls. Query parameters are delegated to the client. Requests
 * are sent with a bearer token from the session, and Content-Range headers are parsed into a range
 * with a partial flag.
 */
package app.oms

import app.api.orders.OmsService as OmsApiClient
import com.misavo.models.config.Country
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import logging.Logger
import session.UserSession

interface OMSServices {
    val client: OmsApiClient

    fun addParams(
        builder: HttpRequestBuilder,
        country: Country?,
        params: List<Pair<String, String>>
    ) {
        client.addParams(builder, country, params)
    }

    data class ContentRange(
        val start: Int, val end: Int, val total: Int
    ) {
        /**
         * Partial when the last index is before total - 1: 0-14/15 has end 14 = total - 1, so it
         * is complete, while 0-9/15 is partial.
         */
        val partial: Boolean = end < total - 1
    }

    // Sends the request with the session token; on a 401 the token is refreshed and the request sent once more.
    suspend fun callWithAuthent(
        session: UserSession,
        requestBlock: HttpRequestBuilder.() -> Unit
    ): HttpResponse {
        val apiClient: OmsApiClient = client
        return try {
            // The token is ensured before the builder is made, so the header reads the current
            // access token.
            session.tokens.ensureToken()
            HttpRequestBuilder().apply {
                header("Authorization", "Bearer " + session.credentials.accessToken)
                requestBlock(this)

            }.let {
                HttpStatement(it, apiClient.createClient()).execute()
            }
        } catch (e: ResponseException) {
            Logger.error("--- exception au call receive", e)
            // Errors other than 401 are rethrown unchanged; any error from the second attempt is
            // outside the try and reaches the caller.
            if (e.response.status.value != 401) {
                throw e
            }

            session.tokens.refreshToken()
            // The request block runs again on a fresh builder, so the retry carries the refreshed
            // token.
            HttpRequestBuilder().apply {
                header("Authorization", "Bearer " + session.credentials.accessToken)
                requestBlock(this)

            }.let {
                HttpStatement(it, apiClient.createClient()).execute()
            }
        }
    }

    fun parseContentRange(range: String): ContentRange? {
        try {
            //Content-Range: 0-14/15

            val find: MatchResult? =
                Regex("^(\\d+)\\s?-\\s?(\\d+)?\\s?\\/?\\s?(\\d+|\\*)?").find(range, 0)
            // si start, end, total
            val start = find?.groups?.get(1)?.value?.toIntOrNull()
            val end = find?.groups?.get(2)?.value?.toIntOrNull()
            val total = find?.groups?.get(3)?.value?.toIntOrNull()

            if (start != null && end != null && total != null) {
                return ContentRange(start, end, total)
            }

        } catch (e2: Throwable) {
            // Any failure is logged and the method returns null, just as for an unmatched header.
            Logger.error("parseContentRange failed $range", e2)
        }

        return null
    }

    fun addDefaultParams(
        builder: HttpRequestBuilder,
        country: Country?
    ) {
        // Only the country-based and default parameters are added; no extra pairs are passed.
        addParams(builder, country, emptyList())

    }
}
