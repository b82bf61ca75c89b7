/*
 * Boolean callback that shows or hides the root view of the holder's binding, choosing the binding
 * type by holder.kind.
 */
package app.basket

import app.account.ClickableBinding
import app.ui.binding.ListBinding2
import app.ui.binding.StoreHoursItemBinding
import app.views.setShown

internal class VisibilityBinder(private val holder: ClickableBinding) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        // The holder's kind tells which binding type it carries
        val result = when (holder.kind) {
            // Any kind other than 3 is cast to ListBinding2, and a binding of a different type
            // throws ClassCastException.
            3 -> (holder.binding as StoreHoursItemBinding).root
            else -> (holder.binding as ListBinding2).root
        }
        setShown(result, visible)
    }
}
