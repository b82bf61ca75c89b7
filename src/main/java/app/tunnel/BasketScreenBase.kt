package app.tunnel

import app.di2.Services
import app.screens2.CoroutineLauncher
import app.screens2.StackScreen
import app.states.Navigator
import com.google.firebase.perf.util.a_2
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import tracking.SegmentTracker
import tracking.ShopTracker

abstract class BasketScreenBase(confState: Navigator) : StackScreen<StepNavigator>() {
    val basketStore = Services.sessionService.basketRepository(fragment, confState)

    var job: Job? = null

    /** The basket's data (cart, donation, confirmations). */
    val repository: BasketModel get() = basketStore

    /** Scope the basket model lives in: this screen's. */
    val fragment: kotlinx.coroutines.CoroutineScope get() = this

    /** Loading overlay of the basket summary, shared by the rows that open sheets. */
    abstract fun getState(): app.component.OverlayComponent

    /** The basket view. */
    abstract fun getScreenState(): app.component.ComponentView

    override fun getScreen(): app.screens2.Item2 = getScreenState() as app.screens2.Item2

    /**
     * This screen must also be a Basket, or the cast throws. Its stores are released before the
     * parent teardown.
     */
    final override fun destroy() {
        val basket = this as Basket
        basket.orderStore.destroy()
        basket.cartStore.destroy()
        basket.deliveryStore.destroy()
        basket.cartState.destroy()
        basket.itemList.destroy()
        basket.stateHolder?.destroy()
        basket.addressStore.destroy()
        super.destroy()
    }

    final override fun onPause() {
        // Leaving before the 300 ms delay cancels the pending payment report, so it is never sent.
        job?.cancel()
    }

    final override fun onResume() {
        super.onResume()

        a_2.a!!.get(ShopTracker::class).trackScreen("Panier")
        // Drops any earlier pending report, so repeated resumes leave only one timer running.
        job?.cancel()

        // Reported only once the screen has stayed visible for a short moment
        job = CoroutineLauncher.launchCommon(this) {
            delay(300)
            // The screen's hashCode ties the report to this screen instance.
            a_2.a!!.get(SegmentTracker::class).trackPaymentStarted("Panier", this@BasketScreenBase.hashCode(), "Checkout", false)
        }
    }
}
