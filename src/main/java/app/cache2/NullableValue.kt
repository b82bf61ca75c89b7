package app.cache2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serializable wrapper around a value that may be null
 */
@Serializable
@SerialName("Nullable")
private data class Nullable<D>(
    val value: D?,
)
