package customize

import app.di2.Services
import app.screens2.BoxView
import app.screens2.CoroutineLauncher
import app.screens2.ItemDelegate
import app.screens2.ScreenContract
import app.ui.FieldView
import app.ui.InputField
import com.misavo.models.shop.Customization
import customization.SymbolTapListener

/**
 * The message of the customisation: one text line per row of [customization] (each at most its
 * row's limit, of its authorised characters and symbols), and a keyboard of its symbols that types
 * into the line last edited. [index] is the step number in the title; [onTextChange] hears every
 * change; [initial] are the lines already chosen (a basket line's).
 */
class MessageInput(
    customization: Customization,
    index: Int,
    private val onTextChange: () -> Unit,
    initial: List<String>?,
) : CoroutineLauncher<ScreenContract>() {

    /** One message line and the rule it must keep. */
    class Editor(val limit: Int, private val allowed: String, symbols: List<Char>, label: String, onChange: () -> Unit) :
        InputField(label, FieldView.Rules.MaxLength, Services.strings.personnalisationMessageSaisieErreurCaracteres(), { onChange() }, null, false, limit, true) {

        private val symbols = symbols.toSet()

        /** The check's outcome for the current text. */
        val state: ValidationResult get() = result

        /** Valid when at most [limit] characters, each authorised (any when none is listed) or a symbol. */
        override fun validate(v: String?): ValidationResult {
            val text = v.orEmpty()
            val ok = text.length <= limit &&
                text.all { allowed.isEmpty() || it in allowed || it in symbols }
            return if (ok) ValidationResult.Valid else errorResult
        }
    }

    /** A line: its [editor] and its row. */
    class Field(val editor: Editor, val row: ItemDelegate<*>)

    private var lastEdited = 0

    val fields: List<Field> = customization.rows.mapIndexed { i, limit ->
        val label = Services.strings.personnalisationMessageSaisieTitre() + " ${i + 1} ($limit)"
        val editor = Editor(limit, customization.authorizedCharacters, customization.symbols, label) {
            lastEdited = i
            onTextChange()
        }
        Field(editor, Services.primaryService.readVoucher(editor.fieldView(), label))
    }

    /** Types [symbol] at the end of the line last edited. */
    private inner class SymbolKey(private val symbol: Char) : SymbolTapListener {
        override fun invoke() {
            val editor = fields.getOrNull(lastEdited)?.editor ?: return
            editor.setText(editor.value.orEmpty() + symbol)
        }
    }

    private val symbols = customization.symbols.takeIf { it.isNotEmpty() }?.let { list ->
        Services.primaryService.loadSettings(BoxView(list.map { Services.primaryService.encodeChar(it, SymbolKey(it)) }))
    }

    private val view = Services.primaryService.loadPolicy(
        BoxView(fields.map { it.row } + listOfNotNull(symbols)),
        "$index - " + Services.strings.personnalisationMessageTitre(),
    )

    init {
        initial?.forEachIndexed { i, text -> fields.getOrNull(i)?.editor?.setText(text) }
    }

    /** The text of each line (empty for a line never typed in). */
    fun messages(): List<String?> = fields.map { it.editor.value.orEmpty() }

    /** The lines to send, an empty text for a line left blank. */
    fun selectedOptions(): List<String> = fields.map { it.editor.value.orEmpty() }

    override fun getScreen(): ScreenContract = view
}
