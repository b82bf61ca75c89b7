package app.account

import app.screens2.SpecHolder
import state.ConnectedConfState

/** The settings row "addresses": opens the user's saved addresses. */
class AddressNavigationAction(private val connectedConf: ConnectedConfState) : () -> Unit {
    override fun invoke() {
        SpecHolder.INSTANCE.navigateTo(AddressesGen(connectedConf), null)
    }
}
