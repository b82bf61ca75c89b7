/*
 * Closed result of a payment: a Confirmation carrying three nullable references plus the payment
 * method, or NoConfirmation.
 */
package app.checkout.model

import com.misavo.models.cart.PaymentMethod

sealed interface PaymentResult {
    data class Confirmation(
        val givingToken: String?,
        val pspReference: String?,
        val merchantReference: String?,
        val paymentMethod: PaymentMethod
    ) : PaymentResult

    object NoConfirmation : PaymentResult
}
