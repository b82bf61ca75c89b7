/*
 * Unit callback that passes each event to handleTap with the holder's activity.
 */
package app.basket

import app.account.ClickableBinding
import app.views.handleTap

internal class ClickTrackingAction(private val holder: ClickableBinding) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        handleTap(holder.activity)
    }
}
