/*
 * Fetches addresses for the connected configuration's country and API session through the address
 * repository.
 */
package app.cart

internal class AddressesLoader(private val source: AddressRepositoryImpl) {
    suspend fun load(): Any? {
        val connected = source.connectedConfState
        return source.addressRepository.getAddresses(connected.conf.country, connected.apiSession)
    }
}
