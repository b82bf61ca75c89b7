package app.account

internal class DetailsErrorHandler(
    val presenter: OrderDetailsPresenter) : (OrderDetailsItem.PrepareEmailData) -> Unit {

    /**
     * Hands the event's address, subject and body to the presenter.
     */
    override fun invoke(it: OrderDetailsItem.PrepareEmailData) {
        presenter.onPrepareEmail(it.email, it.subject, it.body)
    }
}
