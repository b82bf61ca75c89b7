package app.cart

import app.cache2.SecondDataSource
import app.events.CartEvent
import kotlinx.coroutines.flow.StateFlow
import state.CartState
import state.RootState
import java.lang.ref.WeakReference
import java.util.WeakHashMap

/**
 * The cart part of the app state as the basket reads it: the flow of the current cart state, the
 * cart events and the current cart.
 */
class CartStore(root: RootState) {

    /** Held weakly, so the store kept in [stores] does not keep its own key alive. */
    private val rootRef = WeakReference(root)
    private val root: RootState get() = checkNotNull(rootRef.get())

    /** Flows of the app state the cart store reads. */
    inner class RootFlows {
        /** The current cart state; a new value each time a cart is created or dropped. */
        val flow: StateFlow<CartState?> get() = root.cartFlow
    }

    val rootState = RootFlows()

    /** Last cart event sent; see [onEvent]. */
    val cartEvents = SecondDataSource<CartEvent?>(null, null)

    /** [CartEvent.Clear] drops the current cart. */
    fun onEvent(event: CartEvent) {
        cartEvents.update(event)
        when (event) {
            CartEvent.Clear -> root.resetCart(null)
        }
    }

    fun currentCart(): CartState? = root.currentCart()

    companion object {
        private val stores = WeakHashMap<RootState, CartStore>()

        /** One store per app state, so every screen sees the same events. */
        fun of(root: RootState): CartStore = synchronized(stores) { stores.getOrPut(root) { CartStore(root) } }

        /** The store whose events [source] is, if any. */
        fun ownerOf(source: SecondDataSource<*>): CartStore? = synchronized(stores) { stores.values.firstOrNull { it.cartEvents === source } }
    }
}

