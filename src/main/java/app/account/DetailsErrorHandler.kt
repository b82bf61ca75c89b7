package app.account

internal class DetailsErrorHandler(
    val presenter: OrderDetailsPresenter) : (OrderDetailsItem.PrepareEmailData) -> Unit {

    /**
     * Sends null for all three values to the presenter, then always throws.
     */
    override fun invoke(it: OrderDetailsItem.PrepareEmailData) {
        presenter.onPrepareEmail(null, null, null)
        throw NullPointerException()
    }
}
