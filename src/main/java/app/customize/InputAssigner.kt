/*
 * Makes the given TextInput the owner's current input, so KeyTypeHandler types into it.
 */
package app.customize

import app.ui.TextInput

class InputAssigner(
        val owner: InputHolder
) : (TextInput) -> Unit {

    override fun invoke(it: TextInput) {
        owner.input = it
    }
}
