/*
 * Coroutine launcher that stores a payment method key and exposes, as its screen, a description
 * item built by the primary service.
 */
package app.returns

import app.di2.Services
import app.screens2.CoroutineLauncher
import app.screens2.ScreenContract

class PaymentMethodItem(
    val paymentMethod: String,
    title: String,
    subtitle: String, description: String = subtitle
): CoroutineLauncher<ScreenContract>() {

    /**
     * When no description is given it defaults to the subtitle, which is then passed here.
     */
    private val descriptionItem
        = Services.primaryService.createPaymentDescription(description, title)

    override fun getScreen(): ScreenContract = descriptionItem

    override fun destroy() {
        super.destroy()
    }
}
