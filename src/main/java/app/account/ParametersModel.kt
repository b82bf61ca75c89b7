package app.account

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class ParametersModel(
	override val coroutineContext: CoroutineContext,
	val connectedConfState: ConnectedConfState
) : TokenSource, CoroutineScope {
	override val updates: UpdateStream = com.google.android.gms.internal.measurement.b5_2.u()

	/**
	 * Fetches the user on every call; nothing is cached here.
	 */
	override suspend fun getEmail(): String = DataSource.fetchUser(connectedConfState.session.user).email

	/**
	 * Refreshes the session's auth tokens in place and returns nothing.
	 */
	override suspend fun refreshToken() {
		connectedConfState.auth.tokens.refresh()
	}
}
