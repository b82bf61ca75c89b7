/*
 * Builds one text-entry line of a customisation list. The line owns a TextInput set up with its
 * size and customisation and pre-filled with initialContent, and shows it through a view made from
 * the input's state and a formatted title. The input's submit action reaches onSubmit through
 * SubmitTrigger, and text and validity are read back from the input.
 */
package app.customize

import app.di2.Services
import app.screens2.CoroutineLauncher
import app.screens2.ScreenContract
import app.text.TextFormatter
import app.ui.TextInput
import app.wishlist.ListItem
import com.misavo.models.shop.Customization

class CustomizationItem(customisation: Customization, size: Int, nbInputs: Int, val onInputChanged: (TextInput) -> Unit, val onInputCleared: (TextInput) -> Unit, val onSubmit: () -> Unit, initialContent: String): ListItem(21) {

    /**
     * Declared before view and filled in at once, so input.state already holds initialContent when
     * view is created from it.
     */
    private val input = TextInput(size, customisation, this, Services.labels.subtitle(), SubmitTrigger(this)).apply {
        setText(initialContent)
    }

    val launcher: CoroutineLauncher<*>
        get() = input
    private val view = Services.screenFactory.readVoucher(input.state, TextFormatter.formatTitle(Services.labels.title(), nbInputs, size))

    override val content: ScreenContract
        get() = view

    /** The line's text (empty when never typed in). */
    val text: String get() = input.text.orEmpty()

    /** Whether the line keeps its length and characters. */
    val isValid: Boolean get() = input.result.isValid()

}
