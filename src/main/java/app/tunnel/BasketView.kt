package app.tunnel

import app.richtext.SKSpan
import app.screens2.ScreenContract

/** View contract of the basket totals block. */
interface BasketView : ScreenContract {

    fun showState(state: ViewState)

    /**
     * Texts of the totals: pay-later notice, discount, articles subtotal, shipping, taxes and
     * duties; a null optional line is hidden. surprise is the gift line, absent from the totals.
     */
    data class ViewState(
        val infosTaxFree: List<SKSpan>?,
        val discounts: String?,
        val subTotal: String,
        val deliveryPrice: String,
        val taxes: String?,
        val amountDutiesAndOtherFees: String?,
        val surprise: String? = null,
    )
}
