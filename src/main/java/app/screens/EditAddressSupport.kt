package app.screens

import app.cart.AddressBusinessImpl
import com.misavo.model.models.capadresse.StreetNumber
import com.misavo.model.models.jolicode.user.User
import com.misavo.models.config.Country
import com.misavo.models.delivery.AddressCountryData
import com.misavo.screens.account.returns.DHLAddress
import state.ApiSession
import state.ConnectedConfState
import state.RootState

/** A street suggestion of CapAdresse. */
typealias AddressSuggestion = AddressRepository.AddressSuggestion

/** A postal code / locality suggestion of CapAdresse. */
typealias PostalCodeLocalitySuggestion = AddressRepository.PostalCodeLocalitySuggestion

/** The store code of the country: its ISO 2 code. */
val state.CartContext.storeCode: String get() = country.iso2

/** The street id of the chosen street suggestion. */
@Suppress("UNUSED_PARAMETER")
fun AddressBusinessImpl.findStreetId(countryCode: String, suggestion: AddressSuggestion, postalLabel: String): String =
    suggestion.streetId

/** The street numbers of [suggestion]'s street that match [text]. */
suspend fun AddressBusinessImpl.searchStreetNumbers(countryCode: String, suggestion: AddressSuggestion, text: String): List<StreetNumber> =
    searchStreetNumber(countryCode, suggestion, text)

/** True when CapAdresse handles addresses of the country. */
suspend fun AddressBusinessImpl.isAvailable(countryCode: String): Boolean = isCapAdresseAvailable(countryCode)

/**
 * Picks the locality the user chose among CapAdresse's localities for [postalCode]: they are asked
 * for again, so a locality no longer offered for the postcode fails here.
 */
suspend fun AddressBusinessImpl.selectPostalCode(countryCode: String, city: PostalCodeLocalitySuggestion, postalCode: String): PostalCodeLocalitySuggestion =
    getPostalCodeSuggestions(countryCode, postalCode).suggestions.orEmpty().first { it.localityId == city.localityId }

/** Validates the chosen street suggestion with CapAdresse. */
suspend fun AddressBusinessImpl.selectSuggestion(countryCode: String, suggestion: AddressSuggestion) =
    validateAddress(countryCode, suggestion)

/** The postal code / locality suggestions for [text]. */
suspend fun AddressBusinessImpl.searchPostalCode(countryCode: String, text: String) =
    getPostalCodeSuggestions(countryCode, text)

/** The countries an address can be in. */
class AddressCountries(private val rootState: RootState) {
    suspend fun getCountriesList(): List<AddressCountryData> = rootState.configBM.getCountriesAdressData()
}

val RootState.countries: AddressCountries get() = AddressCountries(this)

/** What the address form reads of the signed-in user: infos, DHL addresses and time zones. */
class ConnectedServices(val confState: ConnectedConfState) {
    val userStore = UserStore()
    val dhlAddresses = DhlAddresses()
    val dhlTimeZones = DhlTimeZones()

    inner class UserStore {
        /** The user's infos (cached for five minutes). */
        @Suppress("UNCHECKED_CAST")
        suspend fun <T> getData(): T = confState.bm.userInfosCache.fetch(null) as T
    }

    inner class DhlAddresses {
        suspend fun save(session: ApiSession, country: Country, address: DHLAddress) =
            confState.bm.returnServices.updateDHLAddress(session, country, address)
    }

    inner class DhlTimeZones {
        /** The DHL time zones by state; [maxAge] null keeps the cached ones while fresh. */
        suspend fun getTimeZones(maxAge: Long?): Map<String, List<Pair<String, String>>> =
            confState.bm.dhlTimezoneCache.fetch(maxAge)
    }
}

val ConnectedConfState.services: ConnectedServices get() = ConnectedServices(this)

/** The user's first name. */
val User.firstname: String get() = firstName

/** The user's last name (empty when unknown). */
val User.lastname: String get() = lastName.orEmpty()
