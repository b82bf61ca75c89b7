/*
 * Drops the owner's current input, whichever TextInput is passed, so typed keys are then ignored.
 */
package app.customize

import app.ui.TextInput

class InputClearer(
        val owner: InputHolder
) : (TextInput) -> Unit {

    override fun invoke(it: TextInput) {
        owner.input = null
    }
}
