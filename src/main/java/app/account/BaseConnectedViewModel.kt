package app.account

import app.screens2.CoroutineLauncher
import app.di2.Services
import app.screens2.ScreenContract
import kotlinx.coroutines.CoroutineScope
import state.ConnectedState

abstract class BaseConnectedViewModel (
    connectedConfState: ConnectedState
) : CoroutineLauncher<CheckoutContract.CheckoutEditView>() {
    val connectedStore = Services.sessionService.connect(scope, connectedConfState)

    /** This model's scope. */
    val scope: CoroutineScope get() = this

    /** Downloads files (bills) with the user's session. */
    val downloader: FileDownloader = Services.sessionService.createConfStateFileSource(this, connectedConfState)

    /** The model's view. */
    abstract val contract: ScreenContract

    override fun getScreen(): CheckoutContract.CheckoutEditView = contract as CheckoutContract.CheckoutEditView

    /** Runs [block] in this model's scope; a failure is reported, not thrown. */
    fun launchSafely(block: suspend CoroutineScope.() -> Unit) = CoroutineLauncher.launch(this, null, null, block)

    /**
     * Final, so subclasses cannot bypass the parent's dispose.
     */
    final override fun destroy() {
        super.destroy()
    }
}
