package app.account

import app.conf.ConnectedConfState
import app.screens2.SpecHolder

class RefreshConnectedConfAction(val connectedConf: ConnectedConfState) : (() -> Unit) {
    override fun invoke() {
        // Pushes a new return-mode view model built on the given connected conf.
        SpecHolder.INSTANCE.navigateTo(SelectReturnModeViewModel(connectedConf), null)
    }
}
