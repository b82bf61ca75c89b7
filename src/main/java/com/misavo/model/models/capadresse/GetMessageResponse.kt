/*
 * Decodes a message response in which error, returnValue and message each default to null when
 * absent.
 */
package com.misavo.model.models.capadresse

import kotlinx.serialization.Serializable

@Serializable
data class GetMessageResponse(
    val error: Error? = null,
    val returnValue: Int? = null,
    val message: String? = null
)
