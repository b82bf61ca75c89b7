package app.cache2

import kotlinx.serialization.Serializable

/** The pages of a list loaded so far: their [items], and [cursor], the index of the next page. */
@Serializable
data class Paged<T>(
    val cursor: Int,
    val items: List<T>,
)
