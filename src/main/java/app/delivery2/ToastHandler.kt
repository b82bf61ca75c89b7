/*
 * Relays each toast event to the view holder's showToast, keeping the long flag.
 */
package app.delivery2

class ToastHandler(private val presenter: GivingViewHolder)
    : (GivingModel.ToastData) -> Unit {
    override fun invoke(data: GivingModel.ToastData) {
        presenter.showToast(data.message, data.long)
    }
}
