/*
 * On invoke, runs onDone for a cancelable return; otherwise opens the tracking link in a web page
 * when tracking exists and a link is present.
 */
package app.returns

import app.screens2.SpecHolder
import app.screens.WebPageModel

class ReturnStatusAction(
    private val returnState: ReturnSummaryItem,
    private val onDone: () -> Unit
) : () -> Unit {

    override fun invoke() {
        val r = returnState.returnItem
        if (r.isCancelable) {
            onDone()
        } else if (r.hasTracking) {
            r.shippingReturnTrackingLink?.let {
                SpecHolder.INSTANCE.navigateTo(WebPageModel("", it, true, false, null), null)
            }
        }
    }
}
