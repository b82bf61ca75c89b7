/*
 * Forwards the stored flag to the delivery repository's billing-same-as-shipping setting,
 * suspending until that call returns.
 */
package app.tunnel

class SetBillingAddressSelectionCoroutine(
    private val stepDelivery: StepDelivery,
    private val canSelectDifferentAddressForBillingIfSame: Boolean
) {

    suspend fun run() {
        stepDelivery.deliveryRepository.setBillingSameAsShipping(
            canSelectDifferentAddressForBillingIfSame
        )
    }

}
