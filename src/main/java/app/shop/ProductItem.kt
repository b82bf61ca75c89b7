package app.shop

import app.product.ui.CheckoutView
import app.screens.ScreenLifecycleBase
import app.di2.Services
import app.screens2.ProgressPanel
import app.screens2.ScreenContract
import app.states.ScreenContext
import com.misavo.models.shop.ProductWithDataInterface

class ProductItem(
    context: ScreenContext,
    private val product: ProductWithDataInterface
) : ScreenLifecycleBase(context, 9) {

    /**
     * Declared inner so RefreshAction can receive this@ProductItem.
     */
    inner class priceSection : app.product.ui.BaseSection() {
        val checkoutView = Services.primaryService.createRefund(true, null,
            Services.pService.alertStockLabel(),
            RefreshAction(this@ProductItem),
            CheckoutView.ViewEvent.ActionRefresh
        )

        override val content: ScreenContract get() = checkoutView

    }

    override val content: ScreenContract
    override val state : ProgressPanel = ProgressPanel()
    /**
     * state and priceSection2 must stay declared above init: initializers run in order, and init
     * reads state.panel and priceSection2.checkoutView.
     */
    override val priceSection2 = priceSection()
    init {
        // A null product.label becomes an empty string. The callback dismisses this screen.
        content = Services.primaryService.fetchReturnForm(this,
            priceSection2.checkoutView, state.panel, product.label ?: "",
            object : () -> Unit {
            override fun invoke() {
                dismiss()
            }
        }, product.variantDetail)
    }
}
