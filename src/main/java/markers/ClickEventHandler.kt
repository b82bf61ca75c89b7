/*
 * Registers a new click action with the controller for every click event.
 */
package markers

class ClickEventHandler(val controller: MapController) : (ClickEvent) -> Unit {
    override fun invoke(ev: ClickEvent) {
        controller.actions.register(ClickAction())
    }
}
