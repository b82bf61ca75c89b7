package app.tunnel

import app.di2.Services
import app.screens2.CoroutineLauncher
import app.screens2.ScreenContract
import app.ui.TextInputFieldProxy
import com.misavo.models.cart.Cart
import state.CartContext

/**
 * Gift message row of the basket: a message (500 characters at most) and a recipient (20), with
 * a counter of the characters left under each. The header toggles the edit zone; save posts the
 * message to the order, delete removes it. Outside editing, a saved message is shown.
 */
class TranslatorState(
    confState: CartContext,
    @Suppress("UNUSED_PARAMETER") overlay: app.snackbar.ActionScope,
) : CoroutineLauncher<ScreenContract>() {

    private val repository: PromoRepository = Services.sessionService.createZoneScope(this, confState)

    private var giftMessage: Cart.GiftMessage? = null
    private var gifting = false

    private val messageField: TextInputFieldProxy = TextInputFieldProxy(
        null, null, null, MESSAGE_MAX, null, null, null, { text -> showLeft(messageField, MESSAGE_MAX, text) }, null
    )

    private val recipientField: TextInputFieldProxy = TextInputFieldProxy(
        null, null, null, RECIPIENT_MAX, null, null, null, { text -> showLeft(recipientField, RECIPIENT_MAX, text) }, null
    )

    /** Callbacks in order: delete the message, toggle the edit zone, save the message. */
    private val presenter: MessageInACommandScreen = Services.primaryService.matchShipment(
        messageField, recipientField,
        { launchBusy { deleteMessage() } },
        {
            gifting = !gifting
            updatePresenter()
        },
        { launchBusy { saveMessage() } },
        Services.icons.getDefaultIcon(),
    )

    override fun getScreen(): ScreenContract = presenter

    /** The summary step's gift message row (its loader is the step's own). */
    constructor(confState: CartContext, @Suppress("UNUSED_PARAMETER") loader: app.screens2.ProgressPanel) : this(confState, app.snackbar.ActionScope())

    /** Same as [bind]. */
    fun bindCart(cart: Cart) = bind(cart)

    /** Shows the cart's message; text being typed is kept (fields are filled only when blank). */
    fun bind(cart: Cart) {
        giftMessage = cart.giftMessage
        if (messageField.text.isNullOrBlank()) messageField.text = giftMessage?.message ?: ""
        if (recipientField.text.isNullOrBlank()) recipientField.text = giftMessage?.title ?: ""
        updatePresenter()
    }

    private fun updatePresenter() {
        // Selected icon while editing, no icon when a saved message exists, otherwise the default one.
        presenter.showDialog(
            if (gifting) Services.icons.getSelectedIcon() else if (giftMessage != null) null else Services.icons.getDefaultIcon()
        )
        val saved = giftMessage
        presenter.showSavedZone(if (!gifting && saved != null) TunnelView.SavedZone(saved.title, saved.message) else null)
        presenter.setSubmitEnabled(gifting)
    }

    /** Empty fields are sent as empty strings. If saving fails, editing stays on. */
    private suspend fun saveMessage() {
        repository.applyPromo(recipientField.text ?: "", messageField.text ?: "")
        gifting = false
        updatePresenter()
    }

    /** The order's message is deleted only when there is one; both fields are cleared either way. */
    private suspend fun deleteMessage() {
        if (giftMessage != null) repository.refreshPromos()
        recipientField.text = null
        messageField.text = null
        gifting = false
        updatePresenter()
    }

    /** Runs [block] in this row's scope (the submit button is disabled meanwhile). */
    private fun launchBusy(block: suspend () -> Unit) = launch {
        presenter.setSubmitEnabled(false)
        try {
            block()
        } finally {
            presenter.setSubmitEnabled(gifting)
        }
    }

    private fun showLeft(field: TextInputFieldProxy, max: Int, text: String) {
        field.setHelperText(String.format(Services.strings.counterFormat, max - text.length))
    }

    private companion object {
        const val MESSAGE_MAX = 500
        const val RECIPIENT_MAX = 20
    }
}
