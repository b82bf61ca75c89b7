/*
 * Callback that reloads the return detail view model, passing null.
 */
package app.returns

class RefreshCallback(private val viewModel: ReturnDetailViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.reload(null)
    }
}
