package app.tunnel

import app.checkout.model.Operation
import com.misavo.models.cart.Packaging

/**
 * What the checkout route is decided from (CartStatusImpl): the delivery kinds of the cart lines,
 * its packaging and its gift operations.
 */
interface TunnelModel {
    /** The cart has lines for normal delivery. */
    val isGift: Boolean

    /** The cart has last-minute lines. */
    val isEcoFriendly: Boolean

    val packaging: Packaging?

    suspend fun getOperations(): List<Operation>
}
