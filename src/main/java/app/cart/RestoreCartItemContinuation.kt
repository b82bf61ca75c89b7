package app.cart

import logging.Logger
import state.CartContext
import com.misavo.models.cart.ProductCartItem

class RestoreCartItemContinuation(
    private val cartItem: ProductCartItem,
    private val cartBm: CartBMImpl,
    private val cartContext: CartContext,
) {
    /** Same, as the basket builds it (its last argument is unused). */
    constructor(cartBm: CartBMImpl, cartItem: ProductCartItem, cartContext: CartContext, @Suppress("UNUSED_PARAMETER") continuation: Any?) :
        this(cartItem, cartBm, cartContext)

    suspend operator fun invoke() {
        // An item without an EAN cannot be re-added, so nothing is restored.
        val ean = cartItem.ean ?: return
        // Take a snapshot of the product ids before adding, so the new line can be found by set
        // difference.
        val previousIds = cartBm.cartState.currentCart().items.map { it.id }.toSet()
        cartBm.add(
            context = cartContext,
            codes = listOf(ean),
            // Sent as the last-minute flag of the added line.
            isGift = cartItem.quantityLastMinute > 0,
            customization = cartItem.customizationSelection,
            operationId = null,
        )
        if (cartItem.quantity > 1) {
            // The line that was just added is the one whose quantity gets restored.
            val newIds = cartBm.cartState.currentCart().items.map { it.id }.toSet()
            // If no new id appears, for example because the product was already in the cart, the
            // added quantity is kept.
            val newProductId = (newIds - previousIds).firstOrNull() ?: return
            // A failed quantity update is only logged, and the added item stays in the cart.
            try {
                cartBm.executeWithErrorHandling(
                    SetQuantityCoroutine(cartBm, cartContext, newProductId, cartItem.quantity)
                )
            } catch (e: Exception) {
                Logger.error("--- échec du setQuantity lastMinute ${cartItem.name}", e)
            }
        }
    }
}
