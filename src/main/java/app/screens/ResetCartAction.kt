/*
 * Invoking this action only calls the view model's onSubmit.
 */
package app.screens

internal class ResetCartAction(
    private val viewModel: EditAddressViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.onSubmit()
    }
}
