package app.account

import app.di2.Services

class PriceLineItem(label: String, price: String) : AbstractPaymentPresenter<PaymentSummary.CheckoutDoneState>() {

    /**
     * Built once from label and price at construction; it is never rebuilt afterwards.
     */
    override val state: PaymentSummary.CheckoutDoneState = Services.primaryService.createDoneState(label, price)
}
