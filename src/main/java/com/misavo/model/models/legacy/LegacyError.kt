/*
 * Error body whose text sits under the key "Message"; a missing key leaves message null.
 */
package com.misavo.model.models.legacy

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LegacyError(
    @SerialName("Message")
    val message: String? = null,
)
