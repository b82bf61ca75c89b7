package app.ui

/** Hands a field view's focus changes back to its model. */
class ClickListener(private val owner: ConfigSource) : (Boolean) -> Unit {
    override fun invoke(hasFocus: Boolean) = owner.onFocusChanged(hasFocus)
}
