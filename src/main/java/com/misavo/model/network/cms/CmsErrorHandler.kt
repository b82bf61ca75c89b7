/*
 * Turns failed CMS responses into HttpException, carrying the status code and, when the body
 * parses as a CMS error, its message. A 401 response or any error that is not a response error is
 * rethrown unchanged, so token refresh logic still sees it.
 */
package com.misavo.model.network.cms

import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.HttpRequest
import io.ktor.client.statement.bodyAsText
import app.json.JsonHolder
import remote.HttpException

suspend fun CmsErrorHandler(cause: Throwable, request: HttpRequest) {
    if (cause is ResponseException && cause.response.status.value != 401) {
        var message: String? = null

        try {
            message = JsonHolder.json.decodeFromString(CMSError.serializer(), cause.response.bodyAsText()).message
        } catch (e: Exception) {
            // Body is not a CMS error payload: the message stays null
        }

        throw HttpException(cause.response.status.value, message, cause)
    } else {
        throw cause
    }
}
