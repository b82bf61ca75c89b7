/*
 * Validates the summary step. When the basket summary is ready it submits the order; otherwise it
 * reports checkout step 3 for the cart and shows the adapter's dialog with the total in minor
 * units, currency and delivery note.
 */
package app.tunnel

import com.misavo.models.cart.Cart

internal class StepSummaryValidateCoroutine(
    private val `stepSummaryValidateCoroutine$viewModel`: StepSummaryPresenter,
    private val cart: Cart,
) {
    internal suspend fun validate() {
        `stepSummaryValidateCoroutine$viewModel`.run {
            if (basketSummary.isReady()) {
                basketSummary.submitOrder()
            } else {
                // Tracking happens only on the not-ready path and before the dialog is shown; the
                // variants call comes before the step-viewed call.
                perfReporter.value.run {
                    variantsFromCarItems(cart.items)
                    checkoutStepViewed(
                        stepNumber = 3,
                        stepTitle = "Page paiement",
                        cart = cart,
                        isCloseSessions = true,
                        metadata = basketSummary.getDeliverySelection(),
                    )
                }
                contentAdapter.showDialog(
                    totalPrice = cart.minorUnitsTotalPrice,
                    deliveryNoteVisible = basketSummary.getDeliveryNote(),
                    priceCurrency = cart.isoCurrency,
                )
            }
        }
    }
}
