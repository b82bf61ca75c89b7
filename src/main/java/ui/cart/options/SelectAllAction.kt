/*
 * Takes every option reference of the view model's article out of the selection, then rebuilds the
 * rows and the action.
 */
package ui.cart.options

class SelectAllAction(val viewModel: ArticleOptionsViewModel) : Function0<Unit> {

    override fun invoke() {
        val refs = viewModel.article.options.map { it.reference }
        viewModel.selectedReferences.removeAll(refs)
        viewModel.refreshOptions()
    }
}
