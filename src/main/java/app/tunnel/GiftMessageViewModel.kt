/*
 * Drives the gift-message form, which has two length-limited text fields with live
 * remaining-character counters and a presenter. The presenter's callbacks delete the saved
 * message, toggle editing, and save. bindCart copies the cart's message into giftMessage and calls
 * updatePresenter. updatePresenter derives the icon, the saved-message zone and whether submit is
 * enabled from gifting and giftMessage. Delete and save run as coroutines launched with this view
 * model as owner.
 */
package app.tunnel

import app.screens2.CoroutineLauncher

import state.Navigator
import app.product.ui.ConfigurableStateSource
import app.screens2.ProgressPanel
import app.di2.Services
import app.ui.Indicator
import app.ui.TextField
import com.misavo.models.cart.Cart

class GiftMessageViewModel(
    private val confState: Navigator,
    private val loader: ProgressPanel
) : ConfigurableStateSource(confState) {
    var giftMessage: Cart.GiftMessage? = null
    var gifting = false

    val messageField: TextField = TextField(
        multiline = true,
        indicatorMode = Indicator.Mode.Counter,
        maxLength = 500,
        onTextChanged = {
            messageField.indicatorView.setHelperText(
                String.format(
                    Services.strings.counterFormat, 500 - (messageField.text?.length ?: 0)
                )
            )
        },
    )

    val recipientField: TextField = TextField(
        multiline = true,
        indicatorMode = Indicator.Mode.Counter,
        maxLength = 20,
        onTextChanged = {
            recipientField.indicatorView.setHelperText(
                String.format(
                    Services.strings.counterFormat, 20 - (recipientField.text?.length ?: 0)
                )
            )
        },
    )

    private val presenter = Services.views.matchShipment(
        messageField.indicatorView, recipientField.indicatorView, {
            CoroutineLauncher.launch(this, 
                null, null, DeleteMessageCoroutine(this)
            )
        }, {
            // Flips between editing and viewing, and updatePresenter must follow so that the icon,
            // saved zone and submit button match the new mode.
            gifting = !gifting
            updatePresenter()
        }, {
            CoroutineLauncher.launch(this, 
                null, null, SaveMessageCoroutine(this)
            )
        }, Services.icons.getDefaultIcon()
    )

    override fun getLoader() = loader

    override fun getController() = presenter

    override fun getPrimaryField() = messageField

    override fun getSecondaryField() = recipientField

    fun updatePresenter() {
        // Editing shows the selected icon, viewing with a saved message shows no icon, and viewing
        // with no message shows the default icon.
        val alternate =
            if (gifting) Services.icons.getSelectedIcon() else if (giftMessage != null) null else Services.icons.getDefaultIcon()

        presenter.showDialog(alternate)
        // The saved zone appears only when not editing and a message exists, and the !! relies on
        // that null check.
        presenter.showSavedZone(if (!gifting && giftMessage != null) TunnelView.SavedZone(
            giftMessage!!.title, giftMessage!!.message
        ) else null)
        presenter.setSubmitEnabled(gifting)
    }

    fun bindCart(cart: Cart) {
        giftMessage = cart.giftMessage
        // Only blank fields are filled, so text the user has already typed survives a later
        // bindCart.
        if (messageField.text.isNullOrBlank()) messageField.text =
            giftMessage?.message ?: ""
        if (recipientField.text.isNullOrBlank()) recipientField.text =
            giftMessage?.title ?: ""
        updatePresenter()
    }

    companion object
}
