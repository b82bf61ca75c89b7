/*
 * Callback that clears the edited address by calling clearAddress with null.
 */
package app.screens

class ClearAddressLambda(
    private val viewModel: EditAddressViewModel
    ) : () -> Unit {
    override fun invoke() {
        viewModel.clearAddress(null)
    }
}
