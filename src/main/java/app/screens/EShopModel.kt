/*
 * Derives home-feed state from the store's shop flow and re-subscribes to the feed whenever the
 * shop changes. Product lookup goes through the current cart context. Both state properties are
 * scoped to this model's coroutine context.
 */
package app.screens

import app.flow.flatMapLatestState
import com.misavo.models.shop.Product
import com.misavo.states.StateStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.mapLatest
import kotlin.coroutines.CoroutineContext

class EShopModel(
    override val coroutineContext: CoroutineContext
): EShopContract, CoroutineScope {
    override val saleEntry = flatMapLatestState(this, StateStore.state().shopFlow, null) { shop: CartContext? ->
        shop?.homeFeed?.entries?.mapLatest { list: List<*> ->
            list.filterIsInstance<HasSaleEntry>().firstNotNullOfOrNull { it.saleEntry }
        }
    }
    override val pushes = flatMapLatestState(this, StateStore.state().shopFlow, null) { shop: CartContext? ->
        shop?.homeFeed?.pushes?.mapLatest { list: List<*> -> list }
    }

    /**
     * Throws ShopExceptions.unavailable when f is not a CartContext or when no product matches s.
     */
    override suspend fun getProduct(f: ConfigResult?, s: String?) : Product =
        (f as? CartContext)?.products?.getProduct(s) ?: throw ShopExceptions.unavailable
}
