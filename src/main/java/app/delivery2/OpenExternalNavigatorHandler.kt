/*
 * Relays each URL-open event to the view holder's openUrl device action.
 */
package app.delivery2

class OpenExternalNavigatorHandler(private val presenter: GivingViewHolder)
    : (GivingModel.OpenExternalNavigatorData) -> Unit {
    override fun invoke(data: GivingModel.OpenExternalNavigatorData) {
        presenter.openUrl(data.url)
    }
}
