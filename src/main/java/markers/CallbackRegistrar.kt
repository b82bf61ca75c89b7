/*
 * Wraps each given callback in an action registered with the controller.
 */
package markers

class CallbackRegistrar(val controller: MapController) : (((Any?) -> Unit) -> Unit) {
    override fun invoke(it: (Any?) -> Unit) {
        controller.actions.register(CallbackAction(it))
    }
}
