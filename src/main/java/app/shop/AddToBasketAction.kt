/*
 * Suspends on addToCart; only when it returns without throwing is the checkout view given its
 * callback and shown, while a thrown exception goes to the screen's showError.
 */
package app.shop

import app.product.ui.CheckoutView
import kotlinx.coroutines.CoroutineScope

// Adds the e-card to the basket, then shows a confirmation whose callback clears the form.
class AddToBasketAction(private val outer: ECardScreen) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val bodyVisibility = outer.addToCartBar
        try {
            outer.addToCart()
            // ActionRefresh comes before ShowCallback here, the reverse of AddAlertStockAction's
            // order.
            bodyVisibility.checkoutView.setState(CheckoutView.ViewEvent.ActionRefresh.INSTANCE)
            bodyVisibility.checkoutView.setState(
                CheckoutView.ViewEvent.ShowCallback(
                    PendingAction(ClearFormAction(outer)),
                )
            )
            bodyVisibility.checkoutView.show()
        } catch (exception: Exception) {
            outer.showError(exception, null)
            bodyVisibility.checkoutView.setState(CheckoutView.ViewEvent.ActionRefresh.INSTANCE)
        }
    }
}
