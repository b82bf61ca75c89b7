/*
 * Creates the refund summary once, at construction, and returns that same object from both source
 * and getScreen.
 */
package app.returns

class ReturnRefundScreen(
    titleLink: String,
    message: String,
    price: String?
) : app.screens2.CoroutineLauncher<app.screens2.ScreenContract>() {

    val refundSource = app.di2.Services.primaryService.createRefundSummary(titleLink, price, message)

    fun source() = refundSource

    override fun getScreen(): app.screens2.ScreenContract = refundSource
}
