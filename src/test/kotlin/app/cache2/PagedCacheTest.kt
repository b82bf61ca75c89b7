/*
 * Checks that a paged cache entry over a list of 30 strings grows as pages load. After a refresh
 * and one next-page load it holds the first 24 items and reports more pages. After one more load
 * it holds all 30 and reports none left.
 */
package app.cache2

import kotlinx.coroutines.runBlocking
import kotlinx.serialization.builtins.serializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Paged lists (wishlist, alerts, orders) grow page by page until a short page ends them. */
class PagedCacheTest {

    @Test
    fun nextPagesAreAppendedAndAShortPageEndsPaging() = runBlocking {
        val all = (1..30).map { "p$it" }
        val namespace = object : CacheNamespace("wishlist") {}
        // The loader skips page * size items and takes size more, so a page past the end returns a
        // short or empty list.
        val pages = namespace.PagedCacheEntry("items", String.serializer(), CacheStore("user"), null) { page, size ->
            all.drop(page * size).take(size)
        }
        pages.refresh()
        pages.loadNextPage()
        assertEquals(all.take(24), pages.currentValue()!!.value)
        assertTrue(pages.hasMorePages())
        // This load supplies the last 6 items (30 - 24).
        pages.loadNextPage()
        assertEquals(all, pages.currentValue()!!.value)
        assertFalse(pages.hasMorePages())
    }
}
