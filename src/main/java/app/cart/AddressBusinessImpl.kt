/*
 * Wraps a CapAdresse client for step-by-step address entry: postal code or locality first, then
 * streets within the chosen locality, then street numbers on the chosen street, then validation of
 * the chosen street. Each of these lookups first resolves a request language for the country
 * through a per-instance cache, so the first call for a country also fetches its properties. Raw
 * service results are mapped in the companion into repository suggestion types. Statuses other
 * than success become a display message and a flag telling the form to reset the field.
 */
package app.cart

import app.cache2.CacheNamespace
import com.google.firebase.perf.util.a_2
import app.network.client.ApiStatusResponse
import app.cache2.LanguageStore
import app.logging.Logger
import app.network.client.CapAdresseClientImpl
import app.screens.AddressRepository
import app.state.RootState
import com.misavo.model.capadresse.StreetNumberPosition
import com.misavo.model.models.capadresse.Address
import com.misavo.model.models.capadresse.Locality
import com.misavo.model.models.capadresse.StreetNumber

class AddressBusinessImpl internal constructor(
    rootState: RootState,
) : CacheNamespace() {

    private val api = CapAdresseClientImpl()
    private val languageStore = a_2.a!!.get(LanguageStore::class)
    /**
     * Filled lazily by getLanguage; it maps a country code to the languages the service offers for
     * it and lasts as long as this instance.
     */
    private val languageCache = mutableMapOf<String, List<String>>()

    /**
     * Prefers the app's current language when the country supports it, otherwise the first one
     * listed. For example, app "de" with ["fr","de"] gives "de", and with ["fr","it"] gives "fr".
     * A failing fetch caches nothing, so the next call retries, and an empty list makes first()
     * throw.
     */
    private suspend fun getLanguage(countryCode: String): String {
        val languages = languageCache.getOrPut(countryCode) {
            api.getCountryProperties(countryCode)
        }
        val appLanguage = languageStore.get().code
        return if (appLanguage in languages) appLanguage else languages.first()
    }

    /**
     * A missing country or a null availability flag gives false, and any exception is logged and
     * reported as false instead of being thrown.
     */
    suspend fun isCapAdresseAvailable(countryCode: String): Boolean {
        return try {
            val countries = api.getCountries(languageStore.get().code)
            countries.countries.country
                .firstOrNull { it.countryCode == countryCode }
                ?.searchEngineAvailable == true
        } catch (e: Exception) {
            Logger.error("isCapAdresseAvailable", e)
            false
        }
    }

    suspend fun getPostalCodeSuggestions(
        countryCode: String,
        postalCodeOrLocalityName: String,
    ): AddressRepository.Suggestions<AddressRepository.PostalCodeLocalitySuggestion> {
        val language = getLanguage(countryCode)
        val response = api.searchAddressSearchLocality(postalCodeOrLocalityName, countryCode, language)
        // The missing-locality status is handled like success: results come back with no message
        // and the field is kept.
        return when (response.status) {
            STATUS_OK, STATUS_MISSING_LOCALITY -> {
                val list = response.addresses.orEmpty()
                    .mapLocalities()
                AddressRepository.Suggestions(
                    message = null,
                    suggestions = list,
                    resetField = false,
                )
            }
            else -> {
                // For any other status, the service supplies a localized message for it. The text
                // is shown unless the message's own status is the default one, and the field is
                // reset only when that status is positive. Any localities returned are still
                // offered.
                val error = api.getMessage(language, response.status)
                val list = response.addresses.orEmpty()
                    .mapLocalities()
                AddressRepository.Suggestions(
                    message = error.takeIf { it.status != STATUS_DEFAULT }?.message,
                    suggestions = list,
                    resetField = error.status > STATUS_OK,
                )
            }
        }
    }

    suspend fun getAddressSuggestions(
        countryCode: String,
        postalCodeLocality: AddressRepository.PostalCodeLocalitySuggestion,
        streetName: String,
    ): AddressRepository.Suggestions<AddressRepository.AddressSuggestion> {
        val language = getLanguage(countryCode)
        val response = api.searchStreet(
            inputOutput = streetName,
            countryCode = countryCode,
            languageCode = language,
            localityId = postalCodeLocality.localityId,
        )
        // Follows the same rules as the locality search, with the wrong-street status counted as
        // success.
        return when (response.status) {
            STATUS_OK, STATUS_WRONG_STREET -> {
                val list = response.addresses.orEmpty()
                    .mapAddresses()
                AddressRepository.Suggestions(
                    message = null,
                    suggestions = list,
                    resetField = false,
                )
            }
            else -> {
                val error = api.getMessage(language, response.status)
                val list = response.addresses.orEmpty()
                    .mapAddresses()
                AddressRepository.Suggestions(
                    message = error.takeIf { it.status != STATUS_DEFAULT }?.message,
                    suggestions = list,
                    resetField = error.status > STATUS_OK,
                )
            }
        }
    }

    /**
     * Returns the postal code the service reports for this number on the chosen street, or null
     * when the check yields nothing.
     */
    suspend fun checkStreetNumber(
        countryCode: String,
        address: AddressRepository.AddressSuggestion,
        streetNumber: String
    ): String? {
        val language = getLanguage(countryCode)
        val check = api.checkStreetNumber(
            inputOutput = streetNumber,
            countryCode = countryCode,
            languageCode = language,
            localityId = address.localityId,
            streetId = address.streetId,
        )
        return check?.postalCode
    }

    suspend fun searchStreetNumber(
        countryCode: String,
        suggestion: AddressRepository.AddressSuggestion,
        streetNumber: String
    ): List<StreetNumber> {
        val language = getLanguage(countryCode)
        return api.getStreetNumbersFiltered(
            inputOutput = streetNumber,
            countryCode = countryCode,
            languageCode = language,
            localityId = suggestion.localityId,
            streetId = suggestion.streetId,
        )
    }

    /**
     * Returns nothing, so a failure can reach the caller only as an exception thrown by the call.
     */
    suspend fun validateAddress(
        countryCode: String,
        address: AddressRepository.AddressSuggestion
    ) {
        val language = getLanguage(countryCode)
        api.validateAddress(
            countryCode = countryCode,
            languageCode = language,
            localityId = address.localityId,
            streetId = address.streetId,
            qualityCode = address.qualityCode,
        )
    }

    companion object {
        // Status codes returned by the CapAdresse service
        private const val STATUS_OK = 0
        private const val STATUS_MISSING_LOCALITY = 3
        private const val STATUS_WRONG_STREET = 10
        /**
         * Compared with the status of the message from getMessage; when they are equal, no message
         * text is shown.
         */
        private const val STATUS_DEFAULT = -88

        /**
         * Drops any address that lacks input text, street name, street id or locality id. The
         * display value joins the number (with its extension appended directly) and the street
         * name in the order the position gives. Number "12", extension "bis" and name "Rue Haute"
         * give "12bis Rue Haute" before or "Rue Haute 12bis" after; with no number, the value is
         * just the name. Tabs in the input text become three spaces.
         */
        private fun List<Address>.mapAddresses(): List<AddressRepository.AddressSuggestion> {
            return mapNotNull {
                AddressRepository.AddressSuggestion(
                    inputOutPut = it.inputOutput?.replace("\t", "   ") ?: return@mapNotNull null,
                    value = (it.streetName ?: return@mapNotNull null).let { streetName ->
                        val streetNumber = it.streetNumber?.plus(it.streetNumberExt.orEmpty())
                        when (it.streetNumberPosition) {
                            StreetNumberPosition.BEFORE_STREET_NAME -> listOfNotNull(streetNumber, streetName)
                            StreetNumberPosition.AFTER_STREET_NAME -> listOfNotNull(streetName, streetNumber)
                        }
                    }.joinToString(" "),
                    streetId = it.streetId ?: return@mapNotNull null,
                    postalCode = it.postalCode,
                    locality = "${it.locality}${it.additionalInfo?.let { add -> " ($add)" }.orEmpty()}",
                    localityId = it.localityId ?: return@mapNotNull null,
                    hasStreetNumber = it.streetNumber != null,
                    streetNumberPosition = it.streetNumberPosition,
                    qualityCode = it.qualityCode,
                )
            }
        }

        /**
         * Drops any locality that lacks input text, postal code, name or id; extra info is
         * appended in parentheses, so "Lyon" with "Cedex 03" gives "Lyon (Cedex 03)".
         */
        private fun List<Locality>.mapLocalities(): List<AddressRepository.PostalCodeLocalitySuggestion> {
            return mapNotNull {
                AddressRepository.PostalCodeLocalitySuggestion(
                    inputOutPut = it.inputOutput ?: return@mapNotNull null,
                    postalCode = it.postalCode ?: return@mapNotNull null,
                    locality = "${it.locality ?: return@mapNotNull null}${
                        it.additionalInfo?.let { add -> " ($add)" }.orEmpty()
                    }",
                    localityId = it.localityId ?: return@mapNotNull null
                )
            }
        }
    }
}

/** The status code of a CapAdresse message. */
private val ApiStatusResponse.status: Int get() = statusCode

/** The extra locality info of an address (shown in parentheses). */
private val Address.additionalInfo: String? get() = additionalInfo_7

/** The extra info of a locality (shown in parentheses). */
private val Locality.additionalInfo: String? get() = additionalInfo_7

/**
 * Checks the chosen street with CapAdresse: the street of [localityId] / [streetId] is asked for
 * again, so a street that no longer exists fails here. The quality code is not sent.
 */
@Suppress("UNUSED_PARAMETER")
private suspend fun CapAdresseClientImpl.validateAddress(
    countryCode: String,
    languageCode: String,
    localityId: String,
    streetId: String,
    qualityCode: String?,
) {
    // Passes null as the street number, so only the locality and street pair is checked, and the
    // result is ignored.
    checkStreetNumber(null, countryCode, languageCode, localityId, streetId)
}
