/*
 * Adapts an address form's repository contract to the app's data sources by delegating each call.
 * Postal-code, street, street-number and country-availability lookups go to the CapAdresse state
 * from AppStates.current(), keyed by the country's idCapAdresse. User names and gender come from
 * the user store, and saving, updating and loading addresses go to connectedConfState.addresses.
 * DHL addresses and time zones come from the connected services. The only value it holds is the
 * store code captured at construction, and several members simply forward to other members here.
 */
package app.screens

import com.misavo.model.models.jolicode.user.User
import com.misavo.models.delivery.AddressCountryData
import com.misavo.models.delivery.AddressData
import com.misavo.models.delivery.EditedAddressData
import com.misavo.screens.account.returns.DHLAddress
import com.misavo.states.AppStates
import app.states.ConnectedConfState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class EditAddressModel(
    override val coroutineContext: CoroutineContext,
    private val connectedConfState: ConnectedConfState
) : AddressRepository, CoroutineScope {

    /**
     * Read once when the model is built, so getCountryCode keeps returning this value even if the
     * config's store code changes later.
     */
    private val storeCode = connectedConfState.config.storeCode

    override suspend fun getStreetId(
        countryData: AddressCountryData,
        res: AddressSuggestion,
        postalLabel: String
    ): String {
        // The country's idCapAdresse selects which CapAdresse service answers; the chosen
        // suggestion and postal label together identify the street.
        return AppStates.current()
            .capAdresse.findStreetId(countryData.idCapAdresse, res, postalLabel)
    }

    override suspend fun getUserFirstname(): String {
        return connectedConfState.services.userStore.getData<User>().firstname
    }

    override suspend fun getUserLastname(): String {
        return connectedConfState.services.userStore.getData<User>().lastname
    }

    override suspend fun searchStreetNumber(
        countryData: AddressCountryData,
        res: AddressSuggestion,
        postalLabel: String
    ): List<String> {
        // A result without a street number becomes an empty string rather than being dropped, so
        // the list has one entry per lookup result.
        return AppStates.current()
            .capAdresse.searchStreetNumbers(countryData.idCapAdresse, res, postalLabel)
            .map { it.streetNumber ?: "" }
            .toList()
    }

    override suspend fun saveAddress(data: EditedAddressData): AddressData {
        return connectedConfState.addresses.addAddress(data, true)
    }

    override suspend fun isValidCountry(countryData: AddressCountryData): Boolean {
        return AppStates.current()
            .capAdresse.isAvailable(countryData.idCapAdresse)
    }

    /**
     * Needs no suspension because it only checks a local set: an idCapAdresse of "FRA" gives true,
     * any other code gives false.
     */
    override fun requiresStreetNumber(countryData: AddressCountryData): Boolean {
        return frenchCountryCodes.contains(countryData.idCapAdresse)
    }

    override suspend fun selectPostalCode(
        countryData: AddressCountryData,
        city: PostalCodeLocalitySuggestion,
        postalCode: String
    ) {
        AppStates.current()
            .capAdresse.selectPostalCode(countryData.idCapAdresse, city, postalCode)
    }

    override suspend fun selectSuggestion(
        countryData: AddressCountryData,
        streetSuggestion: AddressSuggestion
    ) {
        AppStates.current()
            .capAdresse.selectSuggestion(countryData.idCapAdresse, streetSuggestion)
    }

    override suspend fun getCountriesList(): List<AddressCountryData> {
        return AppStates.current()
            .countries.getCountriesList()
    }

    override suspend fun updateAddress(
        addressId: Long,
        addressData: EditedAddressData
    ) {
        return connectedConfState.addresses.updateAddress(addressId, addressData)
    }

    override suspend fun getAddressData(addressId: Long): AddressData {
        // A missing address ends in an IllegalStateException instead of null, and fetchAddress,
        // which forwards here, fails the same way.
        return connectedConfState.addresses.getAddressData(addressId) ?: throw IllegalStateException("Adresse non trouvée")
    }

    /**
     * The run block only wraps the single CapAdresse call, whose suggestions are returned
     * unchanged.
     */
    override suspend fun searchPostalCode(countryData: AddressCountryData, lastTypedText: String): AddressRepository.Suggestions<PostalCodeLocalitySuggestion> = run {
        AppStates.current()
            .capAdresse.searchPostalCode(countryData.idCapAdresse, lastTypedText)
    }

    override suspend fun saveDhlAddress(dhlAddress: DHLAddress) {
        val conf = connectedConfState.services
        // The session and country come from the services' own confState, not from
        // connectedConfState.config.
        conf.dhlAddresses.save(conf.confState.session, conf.confState.config.country, dhlAddress)
    }
    override suspend fun getDHLTimeZoneList(query: String): List<Pair<String, String>> {
        // Takes the whole time-zone map and looks up the query as an exact key, so it does not
        // filter by substring; an unknown key gives an empty list.
        return connectedConfState.services.dhlTimeZones.getTimeZones(null)[query] ?: emptyList()
    }

    /**
     * Returns the store code captured at construction and makes no lookup.
     */
    override fun getCountryCode(): String = storeCode

    override suspend fun getUserGender(): Long? {
        return connectedConfState.services.userStore.getData<User>().gender
    }

    /**
     * Each of these aliases forwards to the matching method above, so it has the same errors and
     * results.
     */
    override suspend fun fetchAddress(id: Long): AddressData = getAddressData(id)

    override suspend fun getFirstName(): String = getUserFirstname()

    override suspend fun getLastName(): String = getUserLastname()

    /** The address the form starts from: the user's default shipping address (-1 without one). */
    override suspend fun getSelectedAddressId(): Long = connectedConfState.addresses.defaultShippingAddressId()

    /**
     * The input fragment is passed where searchStreetNumber expects the postal label.
     */
    override suspend fun getStreetNumbers(
        countryData: AddressCountryData,
        selectedOption: AddressSuggestion,
        inputFragment: String
    ): List<String> = searchStreetNumber(countryData, selectedOption, inputFragment)

    /** The countries whose label contains [inputFragment] (any case), as (ISO 2 code, label). */
    override suspend fun searchCountries(inputFragment: String): List<Pair<String?, String?>> =
        getCountriesList()
            .filter { it.fullLabel.contains(inputFragment, ignoreCase = true) }
            .map { it.iso2 to it.fullLabel }

    /** The streets of [city] matching [inputFragment], from CapAdresse. */
    override suspend fun getStreetSuggestions(
        countryData: AddressCountryData,
        city: PostalCodeLocalitySuggestion,
        inputFragment: String
    ): AddressRepository.Suggestions<AddressSuggestion> =
        AppStates.current().capAdresse.getAddressSuggestions(countryData.idCapAdresse, city, inputFragment)

    companion object {
        // Currently holds one code, so requiresStreetNumber is true only for "FRA".
        private val frenchCountryCodes: Set<String> =
            setOf("FRA")

    }
}
