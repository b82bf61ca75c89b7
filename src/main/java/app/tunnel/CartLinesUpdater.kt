/*
 * Serves one fixed cart to the tunnel: observeCart returns a CartSource built once from it, and
 * setFilters sends the filters, with the session's config and session, through the cart
 * repository's error handling.
 */
package app.tunnel

import app.cache2.DataSource
import app.cart.PutPackagingContinuation
import state.CartState
import state.ConnectedConfState
import com.misavo.models.cart.Cart
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class CartLinesUpdater(
  override val coroutineContext: CoroutineContext,
  private val cartState: CartState,
  private val connectedConfState: ConnectedConfState,
) : TunnelRepository, CoroutineScope {

  private val cartFlow = CartSource(cartState)

  override fun observeCart(): DataSource<Cart> {
    return cartFlow
  }

  override suspend fun setFilters(filters: Set<String>) {
    val repository = cartState.repository
    // The set's iteration order becomes the list order.
    repository.executeWithErrorHandling(PutPackagingContinuation(repository, connectedConfState.config, connectedConfState.session, filters.toList()))
  }
}
