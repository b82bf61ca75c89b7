/*
 * A no-argument callback that asks the address form to refresh its delivery.
 */
package app.tunnel

class DeliveryRefreshAction2(
    private val screen: AddressFormModel,
) : () -> Unit {

    override fun invoke() {
        screen.refreshDelivery()
    }
}
