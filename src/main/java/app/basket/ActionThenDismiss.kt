/*
 * Runs the wrapped action first, then dismisses the presenter host.
 */
package app.basket

internal class ActionThenDismiss(
    private val action: () -> Unit,
    private val presenter: ComposeHost,
) : () -> Unit {
    override fun invoke() {
        action()
        presenter.dismiss()
    }
}
