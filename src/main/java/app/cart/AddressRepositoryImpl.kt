package app.cart

import app.cache2.CacheNamespace
import app.cache2.MergedFlow
import app.cache2.fetch
import app.cache2.map
import app.cache2.CacheProvider.userStore
import kotlinx.serialization.builtins.ListSerializer
import app.state.ConnectedConfState
import app.state.RootState
import com.google.firebase.perf.util.a_2
import com.misavo.models.AddressJoliCode
import com.misavo.models.EditedAddressJolicode
import com.misavo.models.delivery.AddressCountryData
import com.misavo.models.delivery.AddressData
import com.misavo.models.delivery.EditedAddressData
import store.api.AddressRemoteSource

/**
 * Keeps the user's saved addresses in the "ADDRESSES" cache and joins each entry with the
 * configured country map to produce AddressData; add, update and delete first call the remote
 * source, and only delete and update write the cache back themselves.
 */
internal class AddressRepositoryImpl(
    namespace: String,
    private val rootState: RootState,
    internal val connectedConfState: ConnectedConfState,
) : CacheNamespace(namespace) {

    /**
     * Resolved once, when the repository is built; the `!!` throws NullPointerException at
     * construction if a_2.a is null.
     */
    internal val addressRepository = a_2.a!!.get<AddressRemoteSource>()

    /**
     * The list is stored through ListSerializer of AddressJoliCode in userStore, so the cache can
     * persist the whole list as one value.
     */
    private val addressesFlow = SerialCache(
        "ADDRESSES",
        ListSerializer(AddressJoliCode.serializer()),
        userStore,
        0L,
    ) {
        AddressesLoader(this).load() as List<AddressJoliCode>
    }

    /**
     * Returns null when countryCode has no entry in the map, so the flows below drop that address
     * through mapNotNull, and addAddress turns it into an error; e.g. a map holding only "FR" and
     * an address with "BE" gives null.
     */
    fun AddressJoliCode.toAddressData(mapCountryCodeToData: Map<String, AddressCountryData>): AddressData? {
        val countryData = mapCountryCodeToData[countryCode] ?: return null
        // Several fields are renamed on the way: lastName becomes name, name becomes addressName,
        // phoneNumber becomes phone, addressMore becomes more and postcode becomes postalCode.
        return AddressData(
            id = id,
            addressName = name,
            gender = gender,
            firstName = firstName,
            name = lastName,
            phone = phoneNumber,
            company = company,
            address = address,
            more = addressMore,
            postalCode = postcode,
            city = city,
            countryData = countryData,
            inputType = inputType,
        )
    }

    /**
     * The reverse of toAddressData: addressId is null for a new address and the existing id for an
     * update, and both countryCode and country are taken from countryData.
     */
    private fun toEditedAddressJolicode(data: EditedAddressData, addressId: Long?, isFavorite: Boolean): EditedAddressJolicode = with(data) {
        EditedAddressJolicode(
            id = addressId,
            name = addressName,
            gender = gender,
            firstName = firstName,
            lastName = lastName,
            company = company,
            phoneNumber = phone,
            address = address,
            addressMore = more,
            postcode = postalCode,
            city = city,
            countryCode = countryData.countryCodeJoliCode,
            country = countryData.fullLabel,
            inputType = inputType,
            favorite = isFavorite,
        )
    }

    /**
     * Sends the payload with no id, then reads the address back by the id the server returned, so
     * the result reflects the stored list rather than the input data; both failure paths throw
     * IllegalStateException through error().
     */
    suspend fun addAddress(data: EditedAddressData, isFavorite: Boolean): com.misavo.models.delivery.AddressData {
        val apiSession = connectedConfState.apiSession
        val baseCountryCode = connectedConfState.conf.country
        val editedAddressJoliCode = toEditedAddressJolicode(data, null, isFavorite)
        val response = addressRepository.addAddress(apiSession, baseCountryCode, editedAddressJoliCode)
        // The created address is looked up by the id from the create response in the list returned
        // by get(). If that id is not in the list, this throws instead of returning a
        // partial result.
        val responseAddress = addressesFlow.get().firstOrNull { it.id == response.id }
            ?: error("Pays bien ajouté mais enregistré avec un pays inconnu")
        // This second error fires when the stored address was found but its countryCode is missing
        // from addressCountries.
        return responseAddress.toAddressData(
            rootState.configBM.addressCountries.fetch(null),
        ) ?: error("Pays bien ajouté mais enregistré avec un pays inconnu")
    }

    suspend fun deleteAddress(addressId: Long) {
        val apiSession = connectedConfState.apiSession
        val baseCountryCode = connectedConfState.conf.country
        addressRepository.deleteAddress(apiSession, baseCountryCode, addressId)
        // Runs only after the remote delete returns; if it throws, the cache is untouched. An id
        // not in the list leaves the list unchanged, but it is still written back.
        addressesFlow.cacheValue(addressesFlow.fetch(Long.MAX_VALUE).filter { it.id != addressId })
    }

    /** All the saved addresses, whatever their country (the account's address list). */
    fun eventFlow() =
        MergedFlow(addressesFlow, rootState.configBM.addressCountries).map { (addressJoliCodes, countryMap) ->
            addressJoliCodes.mapNotNull { code -> code.toAddressData(countryMap) }
        }

    /**
     * With isFavorite false, every address passes and filterAddress is ignored; in both cases,
     * addresses whose country is missing from the map are dropped.
     */
    fun observeAddresses(filterAddress: AddressCountryData, isFavorite: Boolean) =
            MergedFlow(
                // Keeps only the addresses of the given country when requested
                addressesFlow.map { addresses: List<AddressJoliCode> ->
                    if (isFavorite) FavoriteAddressesFilter(filterAddress, true).filter(addresses) else addresses
                },
                rootState.configBM.addressCountries,
            ).map { (addressJoliCodes, countryMap) ->
            addressJoliCodes.mapNotNull { code ->
                code.toAddressData(countryMap)
            }
        }

    /** The id of the user's default shipping address; -1 when there is none. */
    suspend fun defaultShippingAddressId(): Long =
        addressesFlow.fetch(null).firstOrNull { it.isDefaultShipping }?.id ?: -1L

    suspend fun getAddressData(addressId: Long): AddressData? {
        // Null covers two cases: no address has that id, or its country is missing from the map.
        return addressesFlow.fetch(null).firstOrNull { it.id == addressId }
            ?.toAddressData(rootState.configBM.addressCountries.fetch(null))
    }

    suspend fun updateAddress(addressId: Long, data: EditedAddressData) {
        val apiSession = connectedConfState.apiSession
        val baseCountryCode = connectedConfState.conf.country

        // The payload is always sent with favorite set to true, whatever the address had before.
        val updatedAddress = addressRepository.updateAddress(
            apiSession,
            baseCountryCode,
            addressId,
            toEditedAddressJolicode(data, addressId, true),
        )
        // The server's response replaces the matching entry in place, keeping list order; other
        // entries are written back as they were.
        addressesFlow.cacheValue(addressesFlow.fetch(Long.MAX_VALUE).map {
            if (it.id == addressId) updatedAddress else it
        })
    }
}
