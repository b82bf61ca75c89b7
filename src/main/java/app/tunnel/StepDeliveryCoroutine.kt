/*
 * After a one-second delay, reports checkout step 2 as viewed, with variants derived from the
 * cart's items.
 */
package app.tunnel

import com.misavo.models.cart.Cart
import kotlinx.coroutines.delay

class StepDeliveryCoroutine(
    private val stepDelivery: StepDelivery,
    private val cart: Cart
) {
    suspend fun run() {
        delay(1000L)
        val tracking = stepDelivery.cartTracker.value
        var pageId: String? = null
        // A non-billing step gives the plain delivery page. A billing step gives the mixed-cart
        // page when read-only and the 2h page otherwise.
        if (!stepDelivery.isBillingStep) {
            pageId = "Page livraison"
        } else {
            if (stepDelivery.isReadOnly) {
                pageId = "Page livraison/Panier mixte"
            }
            if (pageId == null) {
                pageId = "Page livraison/Panier 2h"
            }
        }
        tracking.checkoutStepViewed(
            2,
            pageId,
            cart,
            stepDelivery.cartTracker.value.variantsFromCarItems(cart.items),
            true
        )
    }
}
