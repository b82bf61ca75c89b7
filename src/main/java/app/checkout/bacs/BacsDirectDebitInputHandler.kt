/*
 * Input handler for BACS direct debit payment data whose validity also depends on the screen mode
 * given at construction.
 */
package app.checkout.bacs

import base.BaseInputHandler
import com.adyen.checkout.components.model.payments.request.BacsDirectDebitPaymentMethod
import com.adyen.checkout.components.model.payments.request.PaymentComponentData

class BacsDirectDebitInputHandler(
    data: PaymentComponentData<BacsDirectDebitPaymentMethod>,
    isOptional: Boolean,
    val mode: InputMode
) :
    BaseInputHandler<BacsDirectDebitPaymentMethod>(
        data,
        isOptional,
        true
    ) {

    /**
     * Valid only when the base checks pass and mode is CONFIRMATION, so data entered while still
     * in INPUT mode never counts as valid.
     */
    override fun isValid(): Boolean =
        super.isValid() && mode == InputMode.CONFIRMATION
}
