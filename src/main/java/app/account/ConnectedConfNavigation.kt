/*
 * A callable that navigates to a new AccountScreen through SpecHolder.INSTANCE each time it is
 * invoked.
 */
package app.account

import app.screens2.SpecHolder
import state.ConnectedConfState

class ConnectedConfNavigation(val connectedConfState: ConnectedConfState) : () -> Unit {
    override fun invoke() {
        SpecHolder.INSTANCE.navigateTo(AccountScreen(), null)
    }
}
