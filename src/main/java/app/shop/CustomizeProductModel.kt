/*
 * Carries out basket changes through the shared app state. Adding goes through the cart business,
 * while updating and removing run a SetCustomizationContinuation on the current cart's manager.
 * Every method first needs a cart context, and the update and remove paths also need a live cart
 * that has a manager.
 */
package app.shop

import app.cart.SetCustomizationContinuation
import app.checkout.model.CartExpiredException
import app.session.CartNotFoundException
import com.misavo.models.cart.ProductCartItem
import com.misavo.models.shop.CustomizationSelection
import com.misavo.models.shop.Item
import com.misavo.models.shop.Variant
import com.misavo.states.AppStates
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class CustomizeProductModel(override val coroutineContext: CoroutineContext) :
    BasketRepository, CoroutineScope {
    override suspend fun addItemToBasket(
        item: Item,
        variant: Variant,
        showConfirmation: Boolean,
        selection: CustomizationSelection?,
    ) {
        // Fails with CartNotFoundException before anything is sent when no cart context exists.
        val cartContext = AppStates.instance().cartContext() ?: throw CartNotFoundException
        AppStates.instance().cartBusiness.addToCart(cartContext, variant, item, showConfirmation, selection, null, null)
    }

    override suspend fun removeItemFromBasket(
        item: ProductCartItem
    ) {
        val cartContext = AppStates.instance().cartContext() ?: throw CartNotFoundException
        // A missing cart and a missing manager both surface as the expired-cart error, and this is
        // checked only after the context check passes.
        val cartState = AppStates.instance().cartBusiness.getCurrentCart() ?: throw CartExpiredException.EXPIRED
        val cartBm = cartState.cartManager ?: throw CartExpiredException.EXPIRED
        // Removal builds the same continuation as updateCartItem with a null selection, so it
        // behaves exactly like updateCartItem(item, null).
        cartBm.executeWithErrorHandling(SetCustomizationContinuation(cartBm, cartContext, item, null))
    }

    @Throws(CartNotFoundException::class)
    override suspend fun updateCartItem(
        item: ProductCartItem,
        selection: CustomizationSelection?
    ) {
        val cartContext = AppStates.instance().cartContext() ?: throw CartNotFoundException
        val cartState = AppStates.instance().cartBusiness.getCurrentCart() ?: throw CartExpiredException.EXPIRED
        val cartBm = cartState.cartManager ?: throw CartExpiredException.EXPIRED
        cartBm.executeWithErrorHandling(SetCustomizationContinuation(cartBm, cartContext, item, selection))
    }
}
