/*
 * When invoked, makes the basket re-run its order-state check.
 */
package app.tunnel

class ResetModelAction(private val model: Basket) : () -> Unit {
    override fun invoke() {
        model.checkOrderState()
    }
}
