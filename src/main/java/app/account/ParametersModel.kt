package app.account

import kotlin.coroutines.CoroutineContext
import state.ConnectedConfState
import com.misavo.models.config.SiteUrls
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.CoroutineScope

class ParametersModel(
	override val coroutineContext: CoroutineContext,
	val connectedConfState: ConnectedConfState
) : TokenSource, CoroutineScope {
	override fun stateFlow(): Flow<SiteUrls> = flowOf(connectedConfState.config.siteUrls)

	/**
	 * Reads the user from the user cache, which reloads it when older than five minutes.
	 */
	override suspend fun fetchToken(): String = connectedConfState.bm.userInfosCache.fetch(null).email

	/**
	 * Refreshes the session's auth tokens in place and returns nothing.
	 */
	override suspend fun refreshToken() {
		connectedConfState.session.tokens.refresh()
	}
}
