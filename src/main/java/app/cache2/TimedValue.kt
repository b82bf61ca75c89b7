package app.cache2

import kotlinx.serialization.Serializable

/** A cached value with the time (epoch ms) it was loaded. */
@Serializable
data class TimedValue<D>(
    val timestamp: Long,
    val value: D,
)
