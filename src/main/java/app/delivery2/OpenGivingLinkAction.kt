/*
 * Opens a fixed giving web page through the selection presenter's presenter.
 */
package app.delivery2

class OpenGivingLinkAction(private val givingModel: SelectionPresenter) : () -> Unit {
    override fun invoke() {
        givingModel.presenter.openUrl("https://www.giving.example/")
    }
}
