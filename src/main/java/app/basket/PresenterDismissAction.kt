/*
 * Callback that only dismisses the presenter and runs no other action.
 */
package app.basket

internal class PresenterDismissAction(private val presenter: ComposeHost) : () -> Unit {
    override fun invoke() {
        presenter.dismiss()
    }
}
