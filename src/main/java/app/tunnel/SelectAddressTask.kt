/*
 * Callback for picking an address. An address with a non-blank phone is passed to the form model
 * and committed. An address with a null or blank phone opens the address editor for its id
 * instead.
 */
package app.tunnel

import app.screens.EditAddressScreen
import com.misavo.models.delivery.AddressData

class SelectAddressTask(
    private val address: AddressData,
    private val presenter: AddressFormModel,
    private val previousAddressId: Long?) : () -> Unit {
    override fun invoke() {
        val phone = address.phone
        val addressId = address.id
        // A null phone makes the safe call yield null, which is not equal to true, so it takes the
        // edit branch.
        if(phone?.isNotBlank() == true) {
           if(previousAddressId == null || addressId != previousAddressId)
            presenter.onAddressSelected(address)
            presenter.commit()
        } else {
            presenter.navigate(EditAddressScreen(presenter.connectedConfState, addressId, null, null, true))
        }
    }

}
