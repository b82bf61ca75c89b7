/*
 * Closes the session with a null argument, then calls its onFinished callback.
 */
package app.session

internal class OnDismissAction(private val session: SessionViewModel) : () -> Unit {
    override fun invoke() {
        session.close(null)
        session.onFinished()
    }
}
