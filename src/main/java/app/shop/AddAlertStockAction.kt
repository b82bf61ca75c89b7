package app.shop

import com.misavo.models.shop.Product
import com.misavo.models.shop.WishListProduct
import app.product.ui.CheckoutView
import injection.ServiceLocator
import kotlinx.coroutines.CoroutineScope

// Registers a stock alert for the product and reflects loading, success and error on the price section.
class AddAlertStockAction(private val outer: ProductItem) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val bodyVisibility = outer.priceSection
        // Clears any earlier error and enters ActionBack before the request.
        bodyVisibility.stateView.setErrorMessage(null)
        bodyVisibility.stateView.setState(CheckoutView.ViewEvent.ActionBack)
        try {
            // Separate branches pick each addProductToBasket overload; any other type sends
            // nothing yet still reaches the success callback.
            when (val addProducts = outer.product) {
                is Product -> (outer.content as StockAlertClient).addProductToBasket(addProducts)
                is WishListProduct -> (outer.content as StockAlertClient).addProductToBasket(addProducts)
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
            // Refresh runs whether the add succeeded or failed.
            bodyVisibility.stateView.setState(CheckoutView.ViewEvent.ActionRefresh)
        }
    }
}
