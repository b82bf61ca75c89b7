/*
 * Shows or hides the holder's root view, casting its binding by kind; a binding of the other type
 * makes the cast throw.
 */
package app.returns

import app.account.ClickableBinding
import app.utils.setVisible
import app.ui.binding.PeriodBinding2
import app.ui.binding.StatusBinding

class SetVisibleAction(
    private val holder: ClickableBinding
) : (Boolean) -> Unit {

    // Kind 3 holds a StatusBinding, every other kind a PeriodBinding2
    override fun invoke(visible: Boolean) = when (holder.kind) {
        3 -> (holder.binding as StatusBinding).root.setVisible(visible)
        else -> (holder.binding as PeriodBinding2).root.setVisible(visible)
    }
}
