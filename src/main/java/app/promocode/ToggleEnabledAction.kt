/*
 * Ignores the event and pushes the negation of the current enabled state, so true becomes false.
 */
package app.promocode

import app.ui.ToggleField

class ToggleEnabledAction(
		private val viewModel: BaseTabPresenter
): (ToggleField.Event) -> Unit {
	
	override fun invoke(event: ToggleField.Event) {
		val newValue = !viewModel.state.enabled.value()
		viewModel.enabledUpdates.update(newValue)
	}
}
