/*
 * Builds an add-e-card request from the card data and sends it to the cart API for the context's
 * country and the cart id held in the cart service's state. The cart the API returns is then
 * converted and stored back in that same state.
 */
package app.cart

import app.checkout.model.ECardInfos
import app.state.CartContext
import app.state.CartState
import com.misavo.model.models.jolicode.cart.AddECardRequest
import com.misavo.model.models.jolicode.cart.CartInfos
import com.misavo.models.cart.Cart
import com.misavo.models.config.Country

/**
 * Adds an e-card to the cart and stores the updated cart.
 */
internal class AddECardContinuation(
    private val cartService: CartBMImpl,
    private val input: CartContext,
    private val cardData: ECardInfos,
) {
    suspend operator fun invoke() {
        val cartState: CartState = cartService.cartState
        val country: Country = input.country
        val cartId: String = cartState.cartId
        // A null message becomes an empty string, so the request's message is never null.
        val accompanyingMessage: String = cardData.message ?: ""

        val addEcardInfo: AddECardRequest = AddECardRequest(
            priceTaxIncluded = cardData.amount,
            message = accompanyingMessage,
            senderLastname = cardData.fromLastName,
            senderFirstname = cardData.fromFirstName,
            receiverFirstname = cardData.destFirstName,
            receiverLastname = cardData.destLastName,
            receiverEmail = cardData.destMail,
            sendAt = cardData.sendDate,
        )
        val cartInfos: CartInfos = cartService.cartApi.addECard(country, cartId, addEcardInfo)
        val updatedCart: Cart = cartInfos.toCart()
        // This is reached only when addECard returns. If the call throws, the stored cart stays
        // unchanged.
        cartState.setCart(updatedCart)
    }
}
