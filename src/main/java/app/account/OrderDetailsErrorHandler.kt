/*
 * A share-link event handler that calls the presenter's onShareLink with null rather than the
 * event's data.
 */
package app.account

internal class OrderDetailsErrorHandler(
    val presenter: OrderDetailsPresenter) : (OrderDetailsItem.ShareLinkData) -> Unit {

    override fun invoke(it: OrderDetailsItem.ShareLinkData) {
        presenter.onShareLink(null)
        throw NullPointerException()
    }
}
