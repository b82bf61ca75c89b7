/*
 * A suspend callable that submits the delivery mode, the address and the isDefault flag to the
 * step's delivery repository.
 */
package app.tunnel

import com.misavo.models.delivery.AddressData
import com.misavo.models.delivery.Mode

class SelectAddressCoroutine(
    private val model: StepDelivery,
    private val mode: Mode,
    private val address: AddressData,
    private val isDefault: Boolean
) {
    suspend operator fun invoke() {
        model.deliveryRepository.submitDelivery(mode, address, isDefault)
    }
}
