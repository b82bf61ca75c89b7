/*
 * Base for the promo-codes screen. It builds one interactor at construction and exposes it as both
 * repositories. On resume it tracks the screen and reports the checkout step 300 ms later, in a
 * job that is cancelled on pause or on the next resume.
 */
package app.tunnel

import app.di2.Services
import app.screens2.CoroutineLauncher
import app.screens2.StackScreen
import app.states.CartStateSource
import app.states.ConnectedConfStateSource
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import tracking.SegmentTracker
import tracking.ShopTracker

abstract class PromoCodesPresenter(cartState: CartStateSource, connectedConfState: ConnectedConfStateSource) : PromoCodesScreenBase<CheckoutNavigator>() {

  val interactor = Services.sessionService.createPromoCodeInteractor(fragment, cartState, connectedConfState)

  /** The cart's promo codes and credits, as the screen model and its actions call it. */
  val cartRepository: CartRepository get() = interactor
  val basketRepository: CartRepository get() = interactor

  private var job: Job? = null

  final override fun onCleared() {
    // Throws unless the instance is a PromoCodesViewModel; the cast also gives access to the
    // states cleared below.
    this as PromoCodesViewModel
    promoCodeState.onCleared()
    promoFormState.onCleared()
    promoEvents?.onCleared()
    super.onCleared()
  }

  final override fun onPause() {
    job?.cancel()
  }

  final override fun onResume() {
    super.onResume()
    com.google.firebase.perf.util.a_2.a!!.get<ShopTracker>().trackScreen("Panier : Réductions")
    // Cancelling first keeps at most one report pending, so a quick pause or resume drops the
    // earlier report before it is sent.
    job?.cancel()
    job = CoroutineLauncher.launchJob(this) {
      // Report the checkout step after a short delay
      delay(300L)
      com.google.firebase.perf.util.a_2.a!!.get<SegmentTracker>().trackPaymentStarted("Panier : Réductions", this@PromoCodesPresenter.hashCode(), "Checkout", false)
    }
  }
}
