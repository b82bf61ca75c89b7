package app.account

import app.screens2.CoroutineLauncher

abstract class BaseConnectedViewModel (
    connectedConfState: ConnectedState
) : CoroutineLauncher<CheckoutContract.CheckoutEditView>() {
    val connectedStore = Services.sessionService.connect(scope, connectedConfState)

    /**
     * Final, so subclasses cannot bypass the parent's dispose.
     */
    final override fun dispose() {
        super.dispose()
    }
}
