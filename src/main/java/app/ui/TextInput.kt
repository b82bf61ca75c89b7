package app.ui

import app.customize.CustomizationItem
import app.di2.Services
import com.misavo.models.shop.Customization

/**
 * A message line of a customisation ([owner]'s): at most [size] characters, each one of the
 * customisation's authorised characters (any when none is listed) or one of its symbols. Each text
 * typed is handed to the owner's onInputChanged (onInputCleared once the line is empty again); the
 * keyboard's action key gives [onAction] an [Action].
 */
class TextInput(
    size: Int,
    customisation: Customization,
    private val owner: CustomizationItem,
    hint: String,
    private val onAction: (Action) -> Unit,
) : InputField(hint, FieldView.Rules.MaxLength, Services.strings.personnalisationMessageSaisieErreurCaracteres(), null, null, false, size, true, { onAction(Action(it)) }) {

    /** The keyboard's action key pressed on a line holding [text]. */
    class Action(val text: String)

    private val allowed = customisation.authorizedCharacters
    private val symbols = customisation.symbols.toSet()

    /** The line's view. */
    val state: TextInputFieldProxy get() = view

    val text: String? get() = value

    init {
        onResult = { if (value.isNullOrEmpty()) owner.onInputCleared(this) else owner.onInputChanged(this) }
    }

    override fun validate(v: String?): ValidationResult {
        val text = v.orEmpty()
        val ok = text.length <= (maxLength ?: text.length) && text.all { allowed.isEmpty() || it in allowed || it in symbols }
        return if (ok) ValidationResult.Valid else errorResult
    }
}
