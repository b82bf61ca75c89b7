package app.ui

/** Hands each text typed in a field's view back to its model. */
class CheckedChangeListener(private val owner: ConfigSource) : (String) -> Unit {
    override fun invoke(text: String) = owner.onTextTyped(text)
}
