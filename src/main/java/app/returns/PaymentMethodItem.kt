package app.returns

import app.di2.Services
import app.screens2.CoroutineLauncher
import app.screens2.ScreenContract

class PaymentMethodItem(
    private val paymentMethod: String,
    title: String,
    description: String
): CoroutineLauncher() {

    /**
     * The description goes before the title in the call to createPaymentDescription, so keep that
     * argument order.
     */
    private val descriptionItem
        = Services.primaryService.createPaymentDescription(description, title)

    override fun getContract(): ScreenContract = descriptionItem

    override fun destroy() {
        super.destroy()
    }
}
