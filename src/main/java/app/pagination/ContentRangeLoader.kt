/*
 * Wraps a PaginatedData's fetcher as a page loader that returns the fetched items and updates the
 * owner's hasMore from the returned range.
 */
package app.pagination

class ContentRangeLoader<T>(
    private val paginatedData: PaginatedData<T>
) : suspend (Int, Int) -> List<T> {

    override suspend fun invoke(from: Int, to: Int): List<T> {
        val result = paginatedData.fetcher(from, to)
        // hasMore becomes false when the range string is missing or fails to parse, so paging
        // stops.
        result.contentRange?.let { contentRange ->
            paginatedData.parseContentRange(contentRange)?.let {
                paginatedData.hasMore = it.partial
            } ?: run {
                paginatedData.hasMore = false
            }
        } ?: run {
            paginatedData.hasMore = false
        }
        return result.items
    }
}
