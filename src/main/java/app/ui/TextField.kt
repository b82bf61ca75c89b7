package app.ui

/**
 * A text input with an indicator line under it ([indicatorMode]). [text] follows what is typed;
 * [onTextChanged] hears each edit after it.
 */
class TextField(
    multiline: Boolean,
    val indicatorMode: Indicator.Mode,
    maxLength: Int,
    onTextChanged: (String) -> Unit,
) {
    private var typed: String? = null

    /** The input the screen shows; its helper text is the indicator line. */
    val indicatorView = TextInputFieldProxy(
        null, null, null, maxLength, null, null, null, { text: String ->
            typed = text
            onTextChanged(text)
        }, if (multiline) ReturnRepository.InputType.Multiline else null
    )

    /** The field's text; set, it is shown in the input. */
    var text: String?
        get() = typed
        set(value) {
            typed = value
            indicatorView.text = value
        }

    fun getValue(): String? = text

    @JvmName("replaceText")
    fun setText(text: String?) {
        this.text = text
    }
}
