package app.account

import state.ConnectedConfState
import app.screens2.SpecHolder

class RefreshConnectedConfAction(val connectedConf: ConnectedConfState) : (() -> Unit) {
    override fun invoke() {
        // Pushes the reductions (credits and gift cards) of the given connected conf.
        SpecHolder.INSTANCE.navigateTo(AccountOverviewViewModel(connectedConf), null)
    }
}
