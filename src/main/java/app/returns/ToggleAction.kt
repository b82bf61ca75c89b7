/*
 * Flips the owner's selectedState, treating null as false, then copies the result onto
 * toggleView's selected flag.
 */
package app.returns

internal class ToggleAction(private val owner: TitledSectionItem) : () -> Unit {
    override fun invoke() {
        var viewModel = owner
        viewModel.selectedState.apply { setValue(!(value ?: false)) }
            .let { viewModel.toggleView.setSelected(it.value ?: false) }
    }
}
