/*
 * Deletes the account on the server with the country and session from the connected state. Only
 * after that call returns does it clear the check-card second data source, the user store and the
 * user cache, so a throw skips all three.
 */
package app.cart

import app.cache2.CacheProvider
import kotlinx.coroutines.CoroutineScope

internal class DeleteAccountCoroutine(
    private val impl: UserLocalizedBMImpl,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        impl.connectedConfState
            .let { state ->
                impl.getRelayPointsByCoordinates.deleteAccount(
                    country = state.config.country,
                    session = state.apiSession,
                )
            }
        impl.checkCard.secondDataSource = null
        CacheProvider.userStore.clear()
        CacheProvider.userCache.clear()
    }
}
