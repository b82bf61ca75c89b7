/*
 * Validates the delivery step. It saves the contact fields, reloads the cart and reports checkout
 * step 2 with the current delivery selection. It then either continues with null when no option is
 * selected, or navigates to the spec built from the summary state for the selected option.
 */
package app.tunnel

import app.screens2.SpecHolder

internal class StepDeliveryValidateCoroutine(private val `stepDeliveryValidateCoroutine$viewModel`: StepDelivery) {
    internal suspend fun validate() {
        // apply returns the repository itself, so cartSource.load() runs only after saveContact
        // has finished.
        `stepDeliveryValidateCoroutine$viewModel`.repository.apply {
            saveContact(
                `stepDeliveryValidateCoroutine$viewModel`.checkoutSession,
                `stepDeliveryValidateCoroutine$viewModel`.primaryField.value,
                `stepDeliveryValidateCoroutine$viewModel`.secondaryField.value,
            )
        }.cartSource.load().let { savedCart ->
            `stepDeliveryValidateCoroutine$viewModel`.segmentTracker.trackCheckoutStep(
                stepIndex = 2,
                stepName = "Shipping Method",
                viewName = "CheckoutEEC",
                cart = savedCart,
                metadata = `stepDeliveryValidateCoroutine$viewModel`.repository.let { repo ->
                    repo.deliveryInfoSource.loadOrNull()?.selection
                },
            )
        }
        with(`stepDeliveryValidateCoroutine$viewModel`) {
            // With no selected option the step continues with null; otherwise navigation runs in a
            // new coroutine with no error callback.
            if (selectedOption == null) {
                continueWith(null)
            } else {
                launchCoroutine {
                    SpecHolder.INSTANCE.navigateTo(
                        spec = summaryState.afterDelivery(checkoutSession, selectedOption),
                        errorCallback = null,
                    )
                }
            }
        }
    }
}
