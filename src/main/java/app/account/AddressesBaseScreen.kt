/*
 * Base for the addresses screen: it creates a session presenter from the configuration state and
 * sends screen-view tracking each time the screen resumes. One tracker fires at once on resume.
 * The second fires only if the screen stays resumed for 300 ms, because onResume and onPause share
 * resumeJob. destroy assumes the concrete subclass is AddressesGen and disposes its components
 * before the parent teardown runs.
 */
package app.account

import app.di2.Services
import app.di4.DiContainer
import app.screens2.Item2
import app.screens2.ProgressPanel
import app.screens2.ScreenContract
import app.screens2.StackScreen
import states.AddressesConfState
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import tracking.SegmentTracker
import tracking.ShopTracker

abstract class AddressesBaseScreen(connectedConfState: AddressesConfState) : StackScreen<OrdersContract>() {
    internal val presenter =  Services.sessionService.createPresenter(this, connectedConfState)
    private var resumeJob: Job? = null

    /** The loader of the list. */
    abstract fun getEmptyState(): ProgressPanel

    /** The screen's view. */
    abstract fun getPresenter(): ScreenContract

    override fun getScreen(): Item2 = getPresenter() as Item2

    final override fun destroy() {
        // This cast throws for any subclass other than AddressesGen; a null dialogComponent is
        // skipped.
        val screen = this as AddressesGen
        screen.addressesComponent.dispose()
        screen.addComponent.dispose()
        screen.footerComponent.dispose()
        screen.dialogComponent?.dispose()
        super.destroy()
    }
    final override fun onPause() {
        // Pausing within 300 ms of resuming drops the delayed tracking call.
        resumeJob?.cancel()
    }
    final override fun onResume() {
        super.onResume()
        DiContainer.get<ShopTracker>().trackScreen("Mon Compte : Gestion : Adresses")
        // Cancels any pending call so that repeated resumes never queue more than one.
        resumeJob?.cancel()
        resumeJob = launch {
            delay(300)
            DiContainer.get<SegmentTracker>().trackScreen("Mon Compte : Gestion : Adresses", this@AddressesBaseScreen.hashCode(), "Mon compte", false)

        }
    }
}
