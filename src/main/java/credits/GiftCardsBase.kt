package credits

import state.ConnectedConf
import app.di2.Services
import app.screens2.StackScreen
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import app.screens2.CoroutineLauncher
import app.screens2.ProgressPanel
import kotlinx.coroutines.delay
import tracking.SegmentTracker
import tracking.ShopTracker

abstract class GiftCardsBase(connectedConfState: ConnectedConf) : StackScreen<GiftCardsView>() {

    val verifier: GiftCardVerifier = Services.container.giftCardVerifier(fragment, connectedConfState)
    var resumeJob: Job? = null

    /** The scope the gift card check runs in: this screen's. */
    val fragment: CoroutineScope get() = this

    /** The loader of the form. */
    abstract val panel: ProgressPanel?

    /** The form's view. */
    abstract val screen: GiftCardsView

    override fun getScreen(): app.screens2.Item2 = screen

    /** Starts [block] in this screen's scope and hands back its job. */
    fun launchJob(block: suspend CoroutineScope.() -> Unit): Job = CoroutineLauncher.launchJob(this, block)

    /** Starts [block] in this screen's scope; a failure is reported. */
    fun launchTask(block: suspend CoroutineScope.() -> Unit): Job = CoroutineLauncher.launch(this, null, null, block)

    /**
     * This assumes the instance is a GiftCards. Any other subclass fails the cast. Child parts are
     * released before super.destroy().
     */
    final override fun destroy() {
        val giftCards = this as GiftCards
        giftCards.alert.destroy()
        giftCards.codeField.reset()
        giftCards.emailField.reset()
        giftCards.panel?.destroy()
        giftCards.submitButton.destroy()
        super.destroy()
    }

    final override fun onResume() {
        super.onResume()
        com.google.firebase.perf.util.a_2.a!!.get<ShopTracker>().trackScreen("Mon Compte : Gestion : Reductions : Cartes cadeau")
        // The previous job is cancelled so that repeated resumes never queue more than one delayed
        // event.
        this.resumeJob?.cancel()
        this.resumeJob = launchJob {
            // The event is sent only if the screen stays resumed for 300 ms. onPause cancels it
            // first.
            delay(300)
            com.google.firebase.perf.util.a_2.a!!.get<SegmentTracker>().trackScreen("Mon Compte : Gestion : Reductions : Cartes cadeau", this@GiftCardsBase.hashCode(), "Mon compte", false)
        }
    }

    final override fun onPause() {
        this.resumeJob?.cancel()
    }
}
