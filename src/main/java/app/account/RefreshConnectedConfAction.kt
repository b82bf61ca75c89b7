package app.account

import state.ConnectedConfState
import com.misavo.screens.account.returns.SelectReturnModeViewModel
import app.screens2.SpecHolder

class RefreshConnectedConfAction(val connectedConf: ConnectedConfState) : (() -> Unit) {
    override fun invoke() {
        // Pushes a new return-mode view model built on the given connected conf.
        SpecHolder.INSTANCE.navigateTo(SelectReturnModeViewModel(connectedConf), null)
    }
}
