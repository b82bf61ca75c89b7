/*
 * Registers a fresh clear action with the controller for each clear event.
 */
package markers

class ActionHandler(val controller: MapController) : (ClearEvent) -> Unit {
    override fun invoke(ev: ClearEvent) {
        controller.actions.register(ClearAction())
    }
}
