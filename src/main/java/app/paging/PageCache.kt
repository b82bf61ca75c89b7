package app.paging

import app.cache2.CacheProvider
import app.cache2.CacheStore

/** The store a pager keeps its pages in. */
class PageCache(val store: CacheStore)

/** Pages are user data: they go to the user store, which is cleared on logout. */
fun defaultPageCache(): PageCache = PageCache(CacheProvider.userStore)
