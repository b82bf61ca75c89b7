/*
 * Calls the owning line's onSubmit for any TextInput action, whichever it is.
 */
package app.customize

import app.ui.TextInput

class SubmitTrigger(
        val owner: CustomizationItem
): (TextInput.Action) -> Unit {

    override fun invoke(it: TextInput.Action) {
        owner.onSubmit.invoke()
    }
}
