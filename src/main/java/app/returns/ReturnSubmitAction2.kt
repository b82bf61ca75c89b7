/*
 * When invoked, passes the owner's firstName and pService's default message to
 * contentSection.openWhatsApp.
 */
package app.returns

import app.di2.Services.pService

internal class ReturnSubmitAction2(private val owner: HelpScreenModel) : () -> Unit {
    override fun invoke() {
        var viewModel = owner
        viewModel.contentSection.openWhatsApp(viewModel.firstName, pService.defaultMessage())
    }
}
