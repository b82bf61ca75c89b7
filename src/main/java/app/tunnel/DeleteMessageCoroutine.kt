/*
 * Clears the gift message, refreshing promotions first only when a message exists, then ends
 * gifting and updates the presenter.
 */
package app.tunnel

class DeleteMessageCoroutine(
    private val viewModel: GiftMessageViewModel
) {
    suspend fun run() {
        if (viewModel.giftMessage != null) {
            (viewModel.repository as PromoRepository).refreshPromos()
        }
        viewModel.recipientField.setText(null)
        viewModel.messageField.setText(null)
        viewModel.gifting = false
        viewModel.updatePresenter()
    }
}
