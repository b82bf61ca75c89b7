/*
 * Clears the address fields, then refreshes the field states for the view model's current edit
 * mode.
 */
package app.screens

class ResetAddressAction(
    private val viewModel: EditAddressViewModel
) : () -> Unit {

    override fun invoke() {
        with(viewModel) {
            resetFields()
            updateFieldStates(editMode)
        }
    }
}
