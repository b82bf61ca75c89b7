/*
 * Supplies, as its screen, the state that the primary service's mapStatus builds.
 */
package app.account

import app.connection.ConnectionScreen
import app.di2.Services
import app.screens2.ScreenContract
import app.screens2.SpecHolder

class ConnectedStateHolder : AbstractMenuPresenter() {

    val stateFlow = Services.primaryService.mapStatus {
        val state = Services.getRootState().cart
        // The ConnectionScreen is built from the cart, so navigation is skipped while the root
        // state holds no cart.
        if (state != null) {
            SpecHolder.INSTANCE.navigateTo(ConnectionScreen(state), null)
        }
    }

    override fun getScreen(): AccountView.AccountState = stateFlow
}
