package app.shop

import app.alerts.StockAlertManager
import app.di2.Services
import app.screens2.Item2
import app.screens2.LoaderSection
import app.screens2.ScreenContract
import app.screens2.StackScreen
import com.misavo.app.App
import com.misavo.models.shop.Product
import components.AddProductButton
import components.AddProductButtonComponent

/**
 * The "alert me" sheet of a product out of stock: its colour and size, and a button that asks
 * for a stock alert on the selected size for the signed-in user ([alerts]), then closes the sheet.
 */
class AlertMeSheet(private val alerts: StockAlertManager, private val product: Product) : StackScreen<Item2>() {
    private val loader = LoaderSection()
    private val button = AddProductButtonComponent(true, null, App.strings.alertLabel, { alert() }, AddProductButton.ButtonState.Default)
    private val variant = product.selectedVariant

    private val view = Item2Fragment(
        Services.primaryService.fetchReturnForm(
            this,
            button,
            loader,
            variant.label ?: variant.productLabel,
            { dismissOverlay() },
            variant.selectedItem.size,
        )
    )

    override fun getScreen(): Item2 = view

    private fun alert() {
        launch {
            button.state = AddProductButton.ButtonState.Loading
            try {
                alerts.addAlert(product, variant, variant.selectedItem)
                button.state = AddProductButton.ButtonState.Added { dismissOverlay() }
            } catch (e: Exception) {
                button.state = AddProductButton.ButtonState.Default
                view.showMessage(ScreenContract.Message.Error(e.message ?: App.strings.alertError))
            }
        }
    }
}
