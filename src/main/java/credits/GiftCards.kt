/*
 * Holds the gift card form's state: the code and email fields, a submit button, an alert and a
 * loader, all handed to a view built by Services. Input in either field enables the submit button
 * only while both fields are valid. Pressing it hides the keyboard, checks the card in a
 * background task and shows the formatted result in the alert.
 */
package credits

import app.ui.ButtonField
import app.screens2.LoaderSection
import state.ConnectedConf
import app.di2.Services
import app.ui.binding.TextInputBinding
import app.returns.ReturnPeriodDelegate
import app.screens2.ProgressPanel
import app.account.AlertModel as AlertHost
import app.tunnel.SearchQueryHandler
import app.account.FieldInputFormat.Kind as FieldKind
import app.account.FormTextField
import app.ui.ToggleView
import app.text.formatWith

/**
 * Each field's listener runs on input changes. The code and email fields' listeners recompute the
 * submit state.
 */
class GiftCards(connectedConfState: ConnectedConf) : GiftCardsBase(connectedConfState) {

    // Appends a dash after the prefix letter and after the first block of the card code
    class GiftCardCodeField(label: String,
                            required: Boolean,
                            icon: SearchQueryHandler?,
                            kind: FieldKind,
                            hint: String,
                            maxLength: Int?,
                            pattern: Regex,
                            enabled: Boolean,
                            listener: (Any?) -> Unit) :
            FormTextField(label, required, icon, kind, hint, maxLength, pattern, enabled, listener) {

        override fun formatInput(s: String?): String? {
            // For "E" this returns "E-", and for "E-AB12C" (seven characters) it returns
            // "E-AB12C-"; null and every other length pass through unchanged.
            if (s?.length == 1 || s?.length == 7) {
                return "$s-"
            }
            return s
        }
    }


    companion object {
        /**
         * Accepts an e or E, then two blocks of five letters or digits, each after a dash, such as
         * "E-AB12C-XY34Z".
         */
        val codePattern = Regex("[eE]{1}-[a-zA-Z0-9]{5}-[a-zA-Z0-9]{5}")
    }

    /**
     * The listener reads emailField and submitButton, which are initialised after this property,
     * so it relies on running only once construction has finished.
     */
    val codeField: GiftCardCodeField = GiftCardCodeField(
        Services.strings.codeLabel(), false, null, FieldKind.TEXT, Services.strings.codeHint(), null, codePattern, false,
        { submitButton.setEnabled(codeField.isValid.get() && emailField.isValid.get()) })
    val emailField: FormTextField = FormTextField(
        Services.strings.emailLabel(), false, null, FieldKind.EMAIL, Services.strings.emailHint(), null, TextInputBinding.emailPattern, false,
        { submitButton.setEnabled(codeField.isValid.get() && emailField.isValid.get()) })
    override val panel = ProgressPanel()

    val alert: AlertHost = AlertHost()

    val submitButton = ReturnPeriodDelegate(15, null, null, null, action = ::verifyGiftCard)

    override val screen = Services.service.fetchOrderStatus(this, alert.host, codeField.state, emailField.state, panel.getScreen() as LoaderSection, submitButton.delegate as ButtonField)

    fun verifyGiftCard() {
        screen.hideKeyboard()
        launchTask {
            val template = Services.strings.monCompteParametresReductionsCartesSolde()
            // A missing field value is sent as an empty string.
            val result = verifier.verifyGiftCard(emailField.value ?: "", codeField.value ?: "")
            alert.show(message = template.formatWith(result))
        }
    }
}
