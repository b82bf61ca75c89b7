package app.tunnel

import app.di2.ReturnsService
import app.di2.Services
import app.richtext.SpanBuilder

/** The totals block of the basket (cart summary view). */
fun ReturnsService.createTotalsView(): BasketView = newRequestContext()

/** US pay-later notice at or above the threshold: the first commit's CartSpannedBuilder (it names the threshold). */
typealias UsAboveThresholdNotice = CartSpannedBuilder

/** US pay-later notice below the threshold. */
object UsBelowThresholdNotice : (SpanBuilder.SpanScope) -> Unit {
    override fun invoke(scope: SpanBuilder.SpanScope) {
        scope.addText(Services.pService.panierRecapitulatifInfoTaxeFreeUS())
    }
}

/** AU pay-later notice at or above the threshold: the first commit's CartSpannedBuilder2 (it names the threshold). */
internal typealias AuAboveThresholdNotice = CartSpannedBuilder2

/** AU pay-later notice below the threshold. */
object AuBelowThresholdNotice : (SpanBuilder.SpanScope) -> Unit {
    override fun invoke(scope: SpanBuilder.SpanScope) {
        scope.addText(Services.pService.panierRecapitulatifInfoTaxeFreeAU())
    }
}
