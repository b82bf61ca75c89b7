package app.account

import com.misavo.models.delivery.AddressData

/**
 * Deletes the address with the id in data. Must run from a coroutine.
 */
class DeleteAddressContinuation(private val addresses: Addresses, private val data: AddressData) {
    suspend fun run() {
        addresses.addressRepository.deleteAddress(data.id)
    }
}
