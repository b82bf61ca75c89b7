/*
 * Suspends while the screen's token source refreshes its token.
 */
package app.account

class DisconnectTask(private val screen: ParametersScreen) {
    suspend fun run() {
        (screen.tokenSource as TokenSource).refreshToken()
    }
}
