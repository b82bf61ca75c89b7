/*
 * Applies the recipient and message through the promo repository, sending missing values as empty
 * strings, then ends gifting and updates the presenter.
 */
package app.tunnel

class SaveMessageCoroutine(
    private val viewModel: GiftMessageViewModel
) {
    suspend fun run() {
        val repository = viewModel.repository as PromoRepository
        val recipient = viewModel.recipientField.getValue() ?: ""
        val message = viewModel.messageField.getValue() ?: ""
        repository.applyPromo(recipient, message)
        viewModel.gifting = false
        viewModel.updatePresenter()
    }
}
