/*
 * Action that opens the credits page for the current connected configuration through the
 * presenter, and does nothing when none is set.
 */
package app.account

import app.di2.Services
import credits.CreditsPage

class LoadUserAction2(private val presenter: ReturnsListViewModel) : Function0<Unit> {

    override fun invoke() {
        Services.getRootState().connectedConf?.let {
            presenter.navigateTo(CreditsPage(it))
        }
    }
}
