package customize

import app.customize.CustomizationItem
import app.customize.InputAssigner
import app.customize.InputClearer
import app.customize.InputHolder
import app.customize.KeyTypeHandler
import app.di2.Services
import app.screens2.BoxView
import app.screens2.CoroutineLauncher
import app.screens2.ItemDelegate
import app.screens2.ScreenContract
import app.ui.TextInput
import com.misavo.models.shop.Customization
import app.customize.ConfigSource
import app.customize.InvokeOnClick

/**
 * The message of the customisation: one line ([CustomizationItem]) per row of [customization], and
 * a keyboard of its symbols that types into the line last typed in ([input]). [index] is the step
 * number in the title; [onTextChange] hears every change; [initial] are the lines already chosen
 * (a basket line's).
 */
class MessageInput(
    customization: Customization,
    index: Int,
    private val onTextChange: () -> Unit,
    initial: List<String>?,
) : CoroutineLauncher<ScreenContract>(), InputHolder {

    override var input: TextInput? = null

    private val assign = InputAssigner(this)

    val fields: List<CustomizationItem> = customization.rows.mapIndexed { i, limit ->
        CustomizationItem(
            customization, limit, i + 1,
            { line ->
                assign(line)
                onTextChange()
            },
            InputClearer(this),
            onTextChange,
            initial?.getOrNull(i).orEmpty(),
        )
    }

    /** A symbol key: types its symbol ([argument]) into the line last typed in. */
    private class SymbolKey(override val argument: Char, private val type: KeyTypeHandler) : ConfigSource {
        override fun onCallback(argument: Char) = type(argument)
    }

    private val symbols = customization.symbols.takeIf { it.isNotEmpty() }?.let { list ->
        val type = KeyTypeHandler(this)
        Services.primaryService.loadSettings(BoxView(list.map { Services.primaryService.encodeChar(it, InvokeOnClick(SymbolKey(it, type))) }))
    }

    private val view = Services.primaryService.loadPolicy(
        BoxView(fields.map { it.content as ItemDelegate<*> } + listOfNotNull(symbols)),
        "$index - " + Services.strings.personnalisationMessageTitre(),
    )

    /** The text of each line (empty for a line never typed in). */
    fun messages(): List<String?> = fields.map { it.text }

    /** The lines to send, an empty text for a line left blank. */
    fun selectedOptions(): List<String> = fields.map { it.text }

    override fun getScreen(): ScreenContract = view
}
