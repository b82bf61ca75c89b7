package components

/** The new value of a two-choice radio: true for the true label, false for the false label. */
fun interface RadioChangeListener {
    fun onChange(value: Boolean)
}
