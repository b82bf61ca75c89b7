/*
 * Fills the totals row. updateTotals turns a Cart's amounts into formatted labels and sends them
 * as one ViewState to a view from Services.factory, which getScreenState exposes. Basket calls it
 * on each non-empty cart emission.
 */
package app.tunnel

import app.component.ComponentView
import app.di2.Services
import app.format.asPrice
import app.items.ItemComponent
import app.richtext.buildSpans
import com.misavo.models.cart.Cart

class BasketTotals : ItemComponent(24) {

    val totalsView: BasketView = Services.factory.createTotalsView()

    fun updateTotals(cart: Cart, countryCode: String?) {
        // The bnplAmount notice exists only for US and AU, with the country code compared in upper
        // case. The threshold is inclusive: US 800.0 gets the above-threshold notice and 799.99
        // the below one. AU uses 1000.0, and null or other codes give null.
        val bnplAmount = if (countryCode != null) {
            if (countryCode.uppercase() == "US") {
                if (cart.totalTTC >= 800.0) buildSpans(UsAboveThresholdNotice(cart))
                else buildSpans(UsBelowThresholdNotice)
            } else if (countryCode.uppercase() == "AU") {
                if (cart.totalTTC >= 1000.0) buildSpans(AuAboveThresholdNotice(cart))
                else buildSpans(AuBelowThresholdNotice)
            } else {
                null
            }
        } else {
            null
        }
        // Zero amounts become null and are not shown, except shipping, where zero shows the
        // free-shipping label. A discount of 5.0 is shown as the price of -5.0.
        val discountLabel = if (cart.discountsTotalTTC == 0.0) null
        else (-cart.discountsTotalTTC).asPrice(cart.isoCurrency)
        val articlesLabel = cart.articlesTotalTTC.asPrice(cart.isoCurrency)
        val shippingLabel = if (cart.shippingTTC == 0.0) Services.labels.freeShipping()
        else cart.shippingTTC.asPrice(cart.isoCurrency)
        val taxLabel = if (cart.taxes == 0.0) null else {
            cart.taxes.asPrice(cart.isoCurrency)
        }
        val dutyLabel = if (cart.amountDutiesAndOtherFees == 0.0) null else {
            cart.amountDutiesAndOtherFees.asPrice(cart.isoCurrency)
        }
        totalsView.showState(
            BasketView.ViewState(bnplAmount, discountLabel, articlesLabel, shippingLabel!!, taxLabel, dutyLabel)
        )
    }

    override fun getScreenState(): ComponentView = totalsView

    companion object
}
