package app.account

import com.misavo.models.delivery.AddressData

/**
 * Deletes the address with the id in data. Must run from a coroutine.
 */
class DeleteAddressContinuation(private val addresses: Addresses, private val data: AddressData) {

    /** The third argument is the (unused) continuation of the caller. */
    constructor(addresses: Addresses, data: AddressData, completion: Any?) : this(addresses, data)

    suspend fun run() {
        addresses.addressRepository.deleteAddress(data.id)
    }
}
