package app.connection

/** Checks the sign-in again (after a failure or a sign-in made elsewhere). */
class RetryConnectionAction(private val screen: ConnectionScreen) : () -> Unit {
    override fun invoke() = screen.checkConnection()
}

/** Opens the web sign-in page. */
class OpenLoginPageAction(private val screen: ConnectionScreen) : () -> Unit {
    override fun invoke() = screen.openLoginPage()
}

/** Signs the current user out, then opens the web sign-in page for another account. */
class ReconnectAction(private val screen: ConnectionScreen) : () -> Unit {
    override fun invoke() = screen.reconnect()
}
