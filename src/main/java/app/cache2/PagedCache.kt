/*
 * Caches a list that grows one page of 12 at a time: the base load fetches page 0, loadNextPage
 * appends later pages under the original timestamp, and refresh clears the exhausted flag so
 * paging restarts.
 */
package app.cache2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer

abstract class PagedCache<D>(
    name: String,
    valueSerializer: KSerializer<D>,
    namespace: String?,
    cache: CacheStore,
    ttl: Long?,
    private val loadPage: suspend (Int, Int) -> List<D>,
) : BaseCache<List<D>>(
    name,
    ListSerializer(valueSerializer),
    namespace,
    cache,
    ttl,
    // A full load starts again from the first page
    { loadPage(0, 12) },
) {
    protected val pageSize = 12

    private var exhausted = false
    override suspend fun refresh(): TimedValue<List<D>> {
        exhausted = false
        return super.refresh()
    }

    suspend fun loadNextPage() {
        val current = currentValue() ?: return
        // This is a page index, not an item count: 24 cached items give 24 / 12 = 2.
        val offset = current.value.size / pageSize
        val page = loadPage(offset, pageSize)
        val newValue = current.value + page
        storeValue(TimedValue(current.timestamp, newValue))

        if (page.isEmpty()) {
            exhausted = true
        }
    }

    fun hasMorePages() = !exhausted && currentValue()?.value.let {
        // More pages are expected only while the list is a nonzero multiple of 12, so 24 items
        // give true and 30 give false; no value yet gives true.
        it == null || (it.isNotEmpty() && it.size % pageSize == 0)
    }
}
