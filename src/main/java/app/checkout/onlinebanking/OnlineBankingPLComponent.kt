/*
 * Defines the issuer-list payment component for the onlineBanking_PL type. It hands its saved
 * state, delegate and configuration to IssuerListComponent and creates a fresh
 * OnlineBankingPLPaymentMethod on each request.
 */
package app.checkout.onlinebanking

import androidx.lifecycle.SavedStateHandle
import base.PaymentMethodDelegate
import base.SimplePaymentComponentProvider
import com.adyen.checkout.components.model.payments.request.OnlineBankingPLPaymentMethod
import issuers.IssuerListComponent

class OnlineBankingPLComponent : IssuerListComponent<OnlineBankingPLPaymentMethod> {
    override fun getPaymentMethodTypes(): Array<String> = paymentMethodTypes

    constructor(
        savedStateHandle: SavedStateHandle,
        paymentMethodDelegate: PaymentMethodDelegate,
        configuration: OnlineBankingPLConfiguration
    ) : super(savedStateHandle, paymentMethodDelegate, configuration)

    override fun createPaymentMethod(): OnlineBankingPLPaymentMethod = OnlineBankingPLPaymentMethod()

    /**
     * PROVIDER creates components of this class. getPaymentMethodTypes returns this same array
     * object on every call, not a copy.
     */
    companion object {
        @JvmField
        val PROVIDER = SimplePaymentComponentProvider(OnlineBankingPLComponent::class.java)
        @JvmField
        val paymentMethodTypes = arrayOf("onlineBanking_PL")
    }
}
