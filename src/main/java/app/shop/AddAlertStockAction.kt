/*
 * Runs the action against the product item's price section: the state view enters ActionBack, the
 * alert is added, then a reload callback is offered on success or the error is shown on failure.
 */
package app.shop

import com.misavo.models.shop.Product
import com.misavo.models.shop.WishListProduct
import app.product.ui.CheckoutView
import injection.ServiceLocator
import kotlinx.coroutines.CoroutineScope
import app.shop.setState

// Registers a stock alert for the product and reflects loading, success and error on the price section.
class AddAlertStockAction(private val outer: ProductItem) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val bodyVisibility = outer.priceSection2
        // Clears the error label left by an earlier failed attempt, so a retry starts without it.
        bodyVisibility.stateView.setErrorMessage(null)
        bodyVisibility.stateView.setState(CheckoutView.ViewEvent.ActionBack.INSTANCE)
        try {
            // A Product is passed whole, while a wish-list product is registered by its ean.
            when (val addProducts = outer.product) {
                is Product -> outer.alerts.addAlert(addProducts)
                is WishListProduct -> outer.alerts.addAlert(addProducts.ean)
            }
            bodyVisibility.stateView.setState(
                CheckoutView.ViewEvent.ShowCallback(
                    ReloadAlertsAction(outer),
                ),
            )
        } catch (exception: Exception) {
            val strings = ServiceLocator.strings
            bodyVisibility.showError(exception, strings.errorMessage())
            bodyVisibility.stateView.setErrorMessage(strings.errorLabel())
        } finally {
            // Runs after success as well as failure, so ActionRefresh also follows the
            // ShowCallback state.
            bodyVisibility.stateView.setState(CheckoutView.ViewEvent.ActionRefresh.INSTANCE)
        }
    }
}
