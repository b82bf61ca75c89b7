/*
 * Invokes the cancel action first, then dismisses the presenter host afterwards.
 */
package app.basket

internal class CancelThenDismiss(
    private val action: () -> Unit,
    private val presenter: ComposeHost,
) : () -> Unit {
    override fun invoke() {
        action()
        presenter.dismiss()
    }
}
