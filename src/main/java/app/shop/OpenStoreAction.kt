/*
 * Opens the account screen for the current configuration, or does nothing when there is none.
 */
package app.shop

import app.account.AccountViewModel
import app.di2.Services
import app.screens2.SpecHolder

object OpenStoreAction : () -> Unit {
    override fun invoke() {
        Services.rootState.currentConf()?.apply {
            SpecHolder.INSTANCE.navigateTo(AccountViewModel(this), null)
        }
    }
}
