package app.account

import app.screens2.SpecHolder
import app.session.ConnectedConfStateContract

class ConnectedConfNavigation(val connectedConfState: ConnectedConfStateContract) : () -> Unit {
    override fun invoke() {
        // The state is read on each invocation, not captured at construction.
        SpecHolder.INSTANCE.navigateTo(AccountScreen(connectedConfState.currentState()), null)
    }
}
