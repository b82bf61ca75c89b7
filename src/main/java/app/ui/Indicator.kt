package app.ui

/** What a text field shows under its input. */
object Indicator {
    /** Counter: the characters left before the field's maximum length. */
    enum class Mode { Counter }
}
