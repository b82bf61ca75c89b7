/*
 * Passes each received label to the holder's setValue.
 */
package app.returns

import app.account.ClickableBinding

class SetTextAction(
    private val holder: ClickableBinding
) : (String) -> Unit {

    override fun invoke(label: String) = holder.setValue(label)
}
