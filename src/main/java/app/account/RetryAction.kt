/*
 * A no-argument callback that calls retry on the given notice view.
 */
package app.account

internal class RetryAction(
    val screen: NoticeView) : () -> Unit {

    override fun invoke() {
        screen.retry()
    }
}
