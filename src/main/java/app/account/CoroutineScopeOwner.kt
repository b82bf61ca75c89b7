/*
 * Acts as a state source whose flow emits the current cart context's site URLs, or null while
 * there is no cart context, using a coroutine context the caller supplies.
 */
package app.account

import app.di2.Services
import com.misavo.models.config.SiteUrls
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlin.coroutines.CoroutineContext

class CoroutineScopeOwner(override val coroutineContext: CoroutineContext) : StateSource, CoroutineScope {

    override fun stateFlow(): Flow<SiteUrls?> = Services.rootState.cartContextFlow.map { it?.siteUrls }

}
