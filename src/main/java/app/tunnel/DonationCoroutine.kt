/*
 * Submits a payment through the confirmation screen's data source. The captured order number,
 * token, newsletter name and gateway are passed as donation token, PSP reference, merchant
 * reference and amount. Only after the submit returns does it refresh the confirmation content and
 * send Done; a throwing submit skips both.
 */
package app.tunnel

class DonationCoroutine(
    private val viewModel: OrderConfirmationScreen,
    private val orderNumber: String,
    private val orderToken: String,
    private val newsletterName: String,
    private val newsletterGateway: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        viewModel.run {
            dataSource.submitPayment(
                donationToken = orderNumber,
                pspReference = orderToken,
                paymentMethod = confirmation.paymentMethod,
                merchantReference = newsletterName,
                amount = newsletterGateway,
            )
            confirmationHolder.content.refresh()
            screenController.send(ScreenMessage.Done())
        }
    }
}
