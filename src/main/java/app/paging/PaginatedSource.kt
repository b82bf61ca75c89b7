package app.paging

import kotlinx.coroutines.flow.Flow

/** A list loaded page by page that screens observe. */
interface PaginatedSource<T> {
    /** Load time of the first page (0 when nothing is loaded). */
    fun timestamp(): Long

    /** Loads the first page again and drops the others. */
    suspend fun refresh()

    fun stateFlow(): Flow<Loadable<List<T>>>

    fun currentState(): Loadable<List<T>>

    /** Loads the next page and appends it. */
    suspend fun loadNext()
}
