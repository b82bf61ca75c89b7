/*
 * Exposes a paged list backed by a FlowPaging pager whose pages come from ContentRangeLoader,
 * which calls the fetcher. After each fetch, the loader sets hasMore from the Content-Range
 * string, and loadNext and fetchAll read it to decide whether to request another page. State,
 * timestamp, refresh and clearing are passed straight through to the pager.
 */
package app.pagination

import app.logging.Logger
import app.cache2.CacheNamespace
import app.oms.OMSServices.ContentRange
import app.paging.FlowPaging
import app.paging.Loadable
import app.paging.PageCache
import app.paging.PaginatedSource
import app.paging.clearPages
import app.paging.defaultPageCache
import app.paging.loadNextPage
import app.paging.refreshPages

import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.KSerializer

class PaginatedData<T>(
    context: FlowPaging,
    serializer : KSerializer<T>,
    startKey: Long?,
    cache: PageCache = defaultPageCache(),
    val fetcher: suspend (Int, Int) -> Result<T>
) : PaginatedSource<T> {

    /** Pages of [bm]'s namespace, expiring [expirationTime] ms after the first page's load. */
    constructor(
        bm: CacheNamespace,
        elementSerializer: KSerializer<T>,
        expirationTime: Long?,
        coroutine: suspend (Int, Int) -> Result<T>,
    ) : this(FlowPaging(bm.namespace, expirationTime), elementSerializer, null, fetcher = coroutine)

    /**
     * Starts true so the first page is requested; ContentRangeLoader rewrites it after every
     * fetch.
     */
    var hasMore = true
    val pager = context.Pager(
        "ORDERS_OMS", serializer, cache, startKey, ContentRangeLoader(this)
    )

    override fun timestamp(): Long = pager.timestamp

    override suspend fun refresh() = pager.refreshPages()

    override fun stateFlow(): Flow<Loadable<List<T>>> = pager.flow

    override fun currentState(): Loadable<List<T>> = pager.currentState()

    override suspend fun loadNext() {
        // An expired pager still loads a page after hasMore has turned false, so a stale list can
        // be paged again.
        if (hasMore || pager.isExpired(null)) pager.loadNextPage()
    }

    /**
     * Every page, loading them all; the loaded pages are kept when younger than [maxAge] ms (else
     * the expiration time).
     */
    suspend fun fetchAll(maxAge: Long?): List<T> {
        // When the loaded pages are older than maxAge, they are refreshed before the remaining
        // pages are loaded.
        if (pager.isExpired(maxAge)) pager.refreshPages()
        while (hasMore) {
            val before = pager.current()?.items?.size ?: 0
            pager.loadNextPage()
            // An empty page ends the list even when the range says more.
            if ((pager.current()?.items?.size ?: 0) == before) break
        }
        return pager.current()?.items.orEmpty()
    }

    suspend fun clear() {
        pager.clearPages()
    }

    // Parses a Content-Range value such as "0-19/120"
    internal fun parseContentRange(contentRange: String): ContentRange? = try {
        val match = Regex("^(\\d+)\\s?-\\s?(\\d+)?\\s?\\/?\\s?(\\d+|\\*)?").find(contentRange, 0)
        val from = match?.groups?.get(1)?.value?.toIntOrNull()
        val to = match?.groups?.get(2)?.value?.toIntOrNull()
        val total = match?.groups?.get(3)?.value?.toIntOrNull()
        // All three numbers must parse: "0-19/120" gives ContentRange(0, 19, 120), while "0-19"
        // gives null.
        if (from != null && to != null && total != null) ContentRange(from, to, total) else null
    } catch (e: Throwable) {
        Logger.error("parseContentRange failed $contentRange", e)
        null
    }

    /**
     * One fetch's items together with the raw Content-Range string, or null when there is none.
     */
    data class Result<T>(
        val items: List<T>,
        val contentRange: String?
    )
}
