package app.screens

import app.cache2.CacheStateFlow
import app.cache2.CacheStore
import app.cms.blocks.CmsBlock
import com.misavo.models.config.SiteUrls
import kotlinx.coroutines.flow.Flow

/** The home tab's data: the CMS blocks of the current country and its site URLs. */
interface HomeDataProvider {
    /** The store of the user's cached values. */
    val userStateCache: CacheStore

    fun homeBlockFlow(): CacheStateFlow<List<CmsBlock>>

    fun siteUrls(): SiteUrls?

    /** The home blocks (same as homeBlockFlow). */
    fun homeContent(): CacheStateFlow<List<CmsBlock>> = homeBlockFlow()

    /** True while the home blocks are being loaded. */
    fun loadingState(): Flow<Boolean> = homeBlockFlow().loading

    /** What a swipe to refresh reloads: the home blocks. */
    fun getSource(): CacheStateFlow<List<CmsBlock>> = homeBlockFlow()
}
