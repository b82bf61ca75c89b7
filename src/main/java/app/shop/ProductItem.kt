package app.shop

import app.product.ui.CheckoutView
import app.screens.ScreenLifecycleBase
import app.di2.Services
import app.screens2.ProgressPanel
import app.screens2.ScreenContract
import app.screens2.Item2
import app.dispatch.Dispatcher
import app.states.ScreenContext
import com.misavo.models.shop.Product
import com.misavo.models.shop.ProductWithDataInterface
import com.misavo.models.shop.WishListProduct

class ProductItem(
    context: ScreenContext,
    val product: ProductWithDataInterface
) : ScreenLifecycleBase(context, 9) {

    /** The signed-in user's stock alerts, where the alert is added. */
    val alerts = context.userLocalizedBM.stockAlertManager

    /**
     * Declared inner so RefreshAction can receive this@ProductItem.
     */
    inner class priceSection : app.product.ui.BaseSection() {
        val checkoutView = Services.primaryService.createRefund(true, null,
            Services.pService.alertStockLabel(),
            RefreshAction(this@ProductItem),
            components.AddProductButton.ButtonState.Default
        )

        override fun getScreen(): ScreenContract = checkoutView

        /** The button, where the request's progress, result and error show. */
        val stateView get() = checkoutView

        fun showError(exception: Exception, message: String) = reportError(this, exception, message)

    }

    val content: ScreenContract
    val state : ProgressPanel = ProgressPanel()
    /**
     * state and priceSection2 must stay declared above init: initializers run in order, and init
     * reads state.panel and priceSection2.checkoutView.
     */
    val priceSection2 = priceSection()
    init {
        // The colour label is the variant's (a wishlist entry's colour); a null one becomes an empty
        // string. The callback dismisses this screen.
        content = Services.primaryService.fetchReturnForm(this,
            priceSection2.checkoutView, state.panel, when (product) { is Product -> product.selectedVariant.label; is WishListProduct -> product.color } ?: "",
            object : () -> Unit {
            override fun invoke() {
                dismissOverlay()
            }
        }, product.variantDetail)
    }

    private val screen = Item2Fragment(content as AddAlertStockBinder)

    override fun getScreen(): Item2 = screen

    /** After an alert was added: the user's alerts are read again and the sheet closes. */
    fun reloadAlerts() {
        Dispatcher.launch { alerts.getAlertsPage(1) }
        dismissOverlay()
    }
}
