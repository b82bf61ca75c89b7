/*
 * Payment presenter for a label and price pair; its screen is a checkout done state that the
 * primary service creates once, at construction.
 */
package app.account

import app.di2.Services

class PriceLineItem(label: String, price: String) : AbstractPaymentPresenter() {

    val state: CheckoutContract.CheckoutDoneState = Services.primaryService.createDoneState(label, price)

    override fun getScreen(): CheckoutContract.CheckoutDoneState = state
}
