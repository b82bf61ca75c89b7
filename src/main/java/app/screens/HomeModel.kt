/*
 * Supplies home data from app-wide state: a cached flow of CMS blocks, the user cache store and
 * the current country's site URLs.
 */
package app.screens

import app.cache2.CacheStateFlow
import app.cache2.CacheStore
import app.cache2.CacheProvider
import app.cms.blocks.CmsBlock
import app.flows.stateIn
import com.misavo.models.config.SiteUrls
import com.misavo.states.AppStates
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class HomeModel(override val coroutineContext: CoroutineContext) : HomeDataProvider, CoroutineScope {

    /**
     * Built once at construction in this model's own scope, starting as an empty list; every
     * homeBlockFlow call returns this same instance.
     */
    private val homeBlocks: CacheStateFlow<List<CmsBlock>> = stateIn(this, AppStates.get().blocks, emptyList()) {
        it?.homeBlockManager?.sectionsState
    }

    override val userStateCache: CacheStore = CacheProvider.userStore

    override fun homeBlockFlow(): CacheStateFlow<List<CmsBlock>> = homeBlocks


    /**
     * Null when there is no cart context or it has no country.
     */
    override fun siteUrls(): SiteUrls? = AppStates.get().cartContext()?.country?.urls

}
