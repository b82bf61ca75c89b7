/*
 * Puts every option reference of the view model's article into the selection, then rebuilds the
 * rows and the action.
 */
package ui.cart.options

class DeselectAllAction(val viewModel: ArticleOptionsViewModel) : Function0<Unit> {

    override fun invoke() {
        val refs = viewModel.article.options.map { it.reference }
        viewModel.selectedReferences.addAll(refs)
        viewModel.refreshOptions()
    }
}
