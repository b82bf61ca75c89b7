package app.tunnel

import com.misavo.models.delivery.AddressData

// Forwards the chosen address to the screen's onAddressSelected handler.
class AddressSelectedHandler(
    private val screen: AddressFormModel,
) : (AddressData) -> Unit {

    /**
     * Holds only the screen, and each selected address is passed straight through.
     */
    override fun invoke(data: AddressData) {
        screen.onAddressSelected(data)
    }
}
