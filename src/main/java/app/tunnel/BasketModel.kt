/*
 * Adapts the app-wide cart store and a CartContext to BasketRepository, and adds a few flows the
 * basket screen reads. Reads come from a cart state mapped once at construction, from the store's
 * event stream, or from the context's API and settings. Most writes look up the current cart when
 * called and run a command object through its repository's executeWithErrorHandling. They do
 * nothing when there is no current cart. Methods that take state definitions cast them to the
 * concrete CartState and ConnectedConfState classes, so only those implementations may be passed.
 */
package app.tunnel

import app.cache2.DataSource
import app.cache2.SecondDataSource
import app.cart.CartFlowTransform
import app.cart.GlobalECheckoutService
import app.cart.PutUserOnOrderSuspend
import app.cart.RestoreCartItemContinuation
import app.cart.SetQuantityCoroutine
import app.cart.UpdateEcardItemCoroutine
import app.events.CartEvent
import app.flows.mapToState
import state.CartContext
import state.CartState
import state.CartStateDef
import state.ConnectedConfState
import state.ConnectedConfStateDef
import com.misavo.models.cart.Cart
import com.misavo.models.cart.Donation
import com.misavo.models.cart.ProductCartItem
import com.misavo.models.shop.Product
import com.misavo.states.appState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class BasketModel(
  override val coroutineContext: CoroutineContext,
  private val confState: CartContext,
) : BasketRepository, CoroutineScope {

  /**
   * Built once, with this object passed as the scope, and shared by observeCart and cart(), so
   * every caller sees the same mapped state.
   */
  private val cartFlow = mapToState(this, appState().cartStore.rootState.flow, null, CartFlowTransform(2, null))
  /**
   * Captured at construction for observeItems, whereas clear() reads cartEvents from the store
   * again on each call.
   */
  private val stateFlow = appState().cartStore.cartEvents
  private val locale = confState.locale
  /**
   * Read once, so a key set later is not seen here, whereas getItemLabel reads the key again on
   * each call.
   */
  private val eCheckoutEnabled = confState.settings.globalECheckoutKey != null

  override fun observeCart(): DataSource<Cart> {
    return cartFlow
  }

  override suspend fun getProduct(productId: String): Product {
    return confState.api.getProduct(productId)
  }

  override fun getCurrency(): String {
    return locale
  }

  override fun isEmpty(): Boolean {
    return eCheckoutEnabled
  }

  override suspend fun addItem(item: ProductCartItem) {
    appState().cartStore.currentCart()?.repository?.removeCartItem(confState, item)
  }

  override fun clear() {
    appState().cartStore.cartEvents.send(CartEvent.Clear)
  }

  /**
   * A null or other implementation for either state makes its cast throw before any request is
   * made.
   */
  override suspend fun getItemLabel(connectedConfState: ConnectedConfStateDef?, cartState: CartStateDef?): String? {
    val cartStateImpl = cartState as CartState
    val connectedConfStateImpl = connectedConfState as ConnectedConfState
    val repository = cartStateImpl.repository
    // Attach the user to the order before asking for the checkout URL
    repository.executeWithErrorHandling(PutUserOnOrderSuspend(repository, connectedConfStateImpl.user, connectedConfStateImpl.cartContext, null))
    // With no key the result is null, but by then the user has already been put on the order.
    val checkoutKey = confState.settings.globalECheckoutKey ?: return null
    return com.google.firebase.perf.util.a_2.a!!.get<GlobalECheckoutService>().getCheckoutUrl(confState.locale, checkoutKey, cartStateImpl.cartId)
  }

  override suspend fun updateItem(connectedConfState: ConnectedConfStateDef?, item: ProductCartItem) {
    val connectedConfStateImpl = connectedConfState as ConnectedConfState
    connectedConfStateImpl.services.itemStore.update(item)
  }

  override suspend fun getDonation(): Donation {
    return confState.api.donations.getDonation(null)
  }

  override fun observeItems(): SecondDataSource<*> {
    return stateFlow
  }

  /**
   * The label is passed before the code to UpdateEcardItemCoroutine.
   */
  override suspend fun applyCoupon(code: String, label: String) {
    appState().cartStore.currentCart()?.repository?.let { repository ->
      repository.executeWithErrorHandling(UpdateEcardItemCoroutine(repository, confState, label, code, null))
    }
  }

  override suspend fun removeItem(item: ProductCartItem) {
    appState().cartStore.currentCart()?.repository?.let { repository ->
      repository.executeWithErrorHandling(RestoreCartItemContinuation(repository, item, confState, null))
    }
  }

  override suspend fun checkStock(connectedConfState: ConnectedConfStateDef, item: ProductCartItem): Boolean {
    val connectedConfStateImpl = connectedConfState as ConnectedConfState
    return connectedConfStateImpl.services.itemStore.check(item)
  }

  override suspend fun setItemQuantity(itemId: String, quantity: Int) {
    // Returns without effect unless both a current cart and a current cart context exist; the
    // context comes from appState, not from confState.
    val cartState = appState().cartStore.currentCart() ?: return
    val shoppingBasketState = appState().currentCartContext() ?: return
    cartState.repository.executeWithErrorHandling(SetQuantityCoroutine(cartState.repository, shoppingBasketState, itemId, quantity, null))
  }

  // ---- as the basket screen reads it

  /** The current cart's contents, null while there is no cart. */
  fun cart(): kotlinx.coroutines.flow.Flow<Cart?> = kotlinx.coroutines.flow.flow {
    // Each state is unwrapped to its value, and a null state becomes a null emission.
    cartFlow.asFlow().collect { emit(it?.value) }
  }

  /** The country's donation; fails when the country has none. */
  suspend fun donation(): Donation = getDonation()

  /** Country of the basket (ISO 2), for the country-specific notices. */
  fun countryCode(): String = confState.iso2

  /** Whether returns follow the Global-e policy (countries that check out through Global-e). */
  fun hasExtendedReturns(): Boolean = eCheckoutEnabled

  /**
   * Orders just paid: Ready once a payment is confirmed for the signed-in user, until [reset].
   */
  fun orderConfirmations(): kotlinx.coroutines.flow.Flow<app.order.OrderConfirmation> = kotlinx.coroutines.flow.flow {
    // The user is read again for each payment result, so a Confirmation while nobody is signed in
    // emits None, and a later result with a user can then emit Ready.
    appState().cartBusiness.cartState.collect { result ->
      val user = appState().connectedConf()
      emit(
        if (result is app.checkout.model.PaymentResult.Confirmation && user != null) app.order.OrderConfirmation.Ready(user, result)
        else app.order.OrderConfirmation.None
      )
    }
  }

  /** The confirmation was shown: it is not shown again. */
  fun reset() {
    // orderConfirmations maps NoConfirmation to None, so collectors see None after this.
    appState().cartBusiness.cartState.value = app.checkout.model.PaymentResult.NoConfirmation
  }
}
