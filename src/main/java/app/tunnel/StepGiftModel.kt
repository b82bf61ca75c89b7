/*
 * A product repository for the gift step that writes through the cart's business model and reads
 * the current cart. saveProduct sets the gift for the operation and passes the product only when
 * one is given. getProductTitle returns the EAN of the first gift item whose EAN is among the
 * operation's product codes, or null when no such item exists.
 */
package app.tunnel

import app.cart.CartBMImpl
import state.ApiSession
import state.CartContext
import state.CartState
import app.checkout.model.Operation
import com.misavo.models.shop.Product
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class StepGiftModel(
    override val coroutineContext: CoroutineContext,
    private val cartState: CartState,
    private val confState: CartContext,
    connectedState: ApiSession
) : ProductRepository, CoroutineScope {
    override suspend fun saveProduct(operation: Operation, product: Product?) {
        if (product == null) cartBM.setGift(confState, operation)
        else cartBM.setGift(confState, operation, product)
    }

    override suspend fun getProductTitle(operation: Operation): String? {
        return CartBMImpl
            .collectProductCodes(operation)
            .let { codes ->
                cartState
                    .currentCart()
                    .items
                    .firstOrNull { item -> item.isGift && codes.contains(item.ean) }
            }?.ean
    }

    private val cartBM get() = cartState.cartBM
}
