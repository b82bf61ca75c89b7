/*
 * Unit callback that passes each event to handleTap with the presenter's scope.
 */
package app.basket

import app.screens2.BindingScreen
import app.views.handleTap

internal class NotifyClickListener(private val model: BindingScreen<*>) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        handleTap(model.scope)
    }
}
