/*
 * Removes the first screen in the shared spec state's stack, and does nothing when the stack is
 * empty.
 */
package app.returns

import app.screens2.SpecHolder

object CancelPendingAction: () -> Unit {

    override fun invoke() {
        SpecHolder.INSTANCE.state.screens.firstOrNull()?.removeFromStack(null)
    }
}
