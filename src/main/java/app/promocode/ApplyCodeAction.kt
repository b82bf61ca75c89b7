/*
 * Callable that forwards the presenter's current code to onApply and does nothing when the code is
 * null.
 */
package app.promocode

class ApplyCodeAction(
		private val viewModel: BaseTabPresenter,
		private val onApply: (String) -> Unit
): () -> Unit {
	
	override fun invoke() {
		viewModel.state.code?.let(onApply)
	}
}
