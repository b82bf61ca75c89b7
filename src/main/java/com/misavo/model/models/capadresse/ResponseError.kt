/*
 * Serializable wrapper whose error field is required and non-null when decoding.
 */
package com.misavo.model.models.capadresse

import kotlinx.serialization.Serializable

@Serializable
data class ResponseError(
    val error: Error,
)
