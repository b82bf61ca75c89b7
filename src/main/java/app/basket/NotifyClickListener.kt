package app.basket

import app.account.LabelViewHolder
import app.views.handleTap

/**
 * Passes each emitted event to handleTap with the holder's scope.
 */
internal class NotifyClickListener(private val model: LabelViewHolder) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        handleTap(model.scope)
    }
}
