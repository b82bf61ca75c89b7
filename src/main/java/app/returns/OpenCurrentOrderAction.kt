/*
 * Navigates to the account screen for the current cart context, doing nothing when there is none.
 */
package app.returns

import app.account.AccountViewModel
import app.di2.Services
import app.screens2.SpecHolder

object OpenCurrentOrderAction : () -> Unit {

    override fun invoke() {
        Services.rootState.cartContext()?.let {
            SpecHolder.INSTANCE.navigateTo(AccountViewModel(it), null)
        }
    }
}
