/*
 * Appends each typed character to the owner's current input, treating null text as empty. Nothing
 * happens when no input is set; "AB" plus 'C' becomes "ABC".
 */
package app.customize

class KeyTypeHandler(
        val owner: InputHolder
) : (Char) -> Unit {

    override fun invoke(it: Char) {
        owner.input?.apply {
            val newValue = StringBuilder().append(text ?: "").append(it).toString()
            setText(newValue)
        }
    }
}
