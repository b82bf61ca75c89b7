/*
 * Decodes an error code and optional message, then converts it to an ApiException.
 */
package com.misavo.model.models.capadresse

import app.network.ApiException
import kotlinx.serialization.Serializable

@Serializable
data class Error(
    val code: Int,
    val message: String?,
) {
    /**
     * Only the message is passed on; the code is dropped.
     */
    fun toException() = ApiException(message)
}
