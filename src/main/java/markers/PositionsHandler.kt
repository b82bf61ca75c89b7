/*
 * Forwards an event's positions to the controller as one action, skipping empty lists.
 */
package markers

class PositionsHandler(val controller: MapController) : (PositionsEvent) -> Unit {
    override fun invoke(ev: PositionsEvent) {
        val pos = ev.positions
        if (pos.isNotEmpty()) {
            controller.actions.register(PositionsAction(pos))
        }
    }
}
