/*
 * Base screen for the payment-methods stack. At construction it gets the card repository from the
 * session service. On each resume it reports the screen to the shop tracker at once and to the
 * segment tracker after a 300 ms delay. On destroy it tears down the concrete controller's parts.
 */
package app.account

import com.google.firebase.perf.util.a_2
import app.di2.Services
import app.screens2.CoroutineLauncher
import app.screens2.StackScreen
import app.user.UserLocalized
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import tracking.SegmentTracker
import tracking.ShopTracker

abstract class PaymentMethodsScreen(userLocalized: UserLocalized) : StackScreen<PaymentMethodsContract>() {

    var job: Job? = null

    private val presenter = Services.sessionService.createPaymentCardRepo(this, userLocalized)

    /** The saved cards of the user (read, add, delete). */
    internal val cardRepository: PaymentCardRepository get() = presenter
    
    override fun onResume() {
        super.onResume()
        a_2.a!!.get(ShopTracker::class).trackScreen("Mon Compte : Gestion : Modes Paiement")
        // Cancels any pending delayed report first, so quick repeated resumes lead to one segment
        // call. onPause cancels it too, so leaving within 300 ms sends none.
        job?.cancel()
        job = CoroutineLauncher.launch(this) {
            delay(300)
            a_2.a!!.get(SegmentTracker::class).trackScreen("Mon Compte : Gestion : Modes Paiement",this@PaymentMethodsScreen.hashCode(),"Mon compte",false)
        }
    }

    override fun destroy() {
        // Child components live on the concrete controller
        val controller = this as PaymentCardsController
        controller.header.destroy()
        controller.content.destroy()
        controller.footer.destroy()
        controller.overlay?.destroy()
        super.destroy()
    }

    override fun onPause() {
        job?.cancel()
    }
}
