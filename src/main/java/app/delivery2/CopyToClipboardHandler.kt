/*
 * Relays each copy-to-clipboard event to the view holder, passing the label, content and
 * completion callback through unchanged.
 */
package app.delivery2

class CopyToClipboardHandler(private val presenter: GivingViewHolder)
    : (GivingModel.CopyToClipBoardData) -> Unit {
    override fun invoke(data: GivingModel.CopyToClipBoardData) {
        presenter.copyToClipboard(data.label, data.content, data.onDone)
    }
}
