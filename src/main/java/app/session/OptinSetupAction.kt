/*
 * Shows the opt-in dialog, where accept and decline both close and finish the session. It then
 * launches the session data source's input() through CoroutineLauncher; the data source must be a
 * TokenSource or the cast throws.
 */
package app.session

import app.screens2.CoroutineLauncher

internal class OptinSetupAction(private val session: SessionViewModel) : () -> Unit {
    override fun invoke() {
        session.activity.showDialog(
            onAccept = {
                session.close(null)
                session.onFinished()
            },
            onDecline = {
                session.close(null)
                session.onFinished()
            }
        )
        CoroutineLauncher.launch(session) { (session.dataSource as TokenSource).input() }
    }
}
