package app.tunnel

import app.di2.ReturnsService
import app.di2.Services
import app.format.asPrice
import app.richtext.SpanBuilder
import app.text.StringFormat
import com.misavo.models.cart.Cart

/** The totals block of the basket (cart summary view). */
fun ReturnsService.createTotalsView(): BasketView = newRequestContext()

/** US pay-later notice at or above the threshold; the label may take the cart total. */
class UsAboveThresholdNotice(private val cart: Cart) : (SpanBuilder.SpanScope) -> Unit {
    override fun invoke(scope: SpanBuilder.SpanScope) {
        scope.addText(StringFormat.format(Services.pService.panierRecapitulatifInfoTaxeAdditionalUS(), asPrice(cart.totalTTC, cart.isoCurrency)))
    }
}

/** US pay-later notice below the threshold. */
object UsBelowThresholdNotice : (SpanBuilder.SpanScope) -> Unit {
    override fun invoke(scope: SpanBuilder.SpanScope) {
        scope.addText(Services.pService.panierRecapitulatifInfoTaxeFreeUS())
    }
}

/** AU pay-later notice at or above the threshold; the label may take the cart total. */
class AuAboveThresholdNotice(private val cart: Cart) : (SpanBuilder.SpanScope) -> Unit {
    override fun invoke(scope: SpanBuilder.SpanScope) {
        scope.addText(StringFormat.format(Services.pService.panierRecapitulatifInfoTaxeAdditionalAU(), asPrice(cart.totalTTC, cart.isoCurrency)))
    }
}

/** AU pay-later notice below the threshold. */
object AuBelowThresholdNotice : (SpanBuilder.SpanScope) -> Unit {
    override fun invoke(scope: SpanBuilder.SpanScope) {
        scope.addText(Services.pService.panierRecapitulatifInfoTaxeFreeAU())
    }
}
