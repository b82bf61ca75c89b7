package app.returns

import app.strings.pService

/**
 * Reads firstName and the default message at tap time, not at construction.
 */
class ReturnSubmitAction2(private val owner: HelpScreenModel) : () -> Unit {
    override fun invoke() {
        var viewModel = owner
        viewModel.contentSection.openWhatsApp(viewModel.firstName, pService.defaultMessage())
    }
}
