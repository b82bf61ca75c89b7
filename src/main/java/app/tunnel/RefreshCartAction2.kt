/*
 * Navigates the summary presenter to a new delivery step built from its cart and configuration
 * states and the refresh flag.
 */
package app.tunnel

internal class RefreshCartAction2(private val presenter: StepSummaryPresenter, private val refresh: Boolean) : () -> Unit {
    override fun invoke() {
        val deliveryScreen = StepDelivery(null, refresh, presenter.cartState, presenter.connectedConfState, false)
        presenter.navigate(deliveryScreen)
    }

}
