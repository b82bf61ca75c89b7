package app.network.client

import app.http.MisavoApi
import app.json.JsonHolder
import com.misavo.model.models.capadresse.GetAvailableCountriesResponse
import com.misavo.model.models.capadresse.GetCountryPropertiesResponse
import com.misavo.model.models.capadresse.GetMessageResponse
import com.misavo.model.models.capadresse.SearchLocalityResponse
import com.misavo.model.models.capadresse.SearchStreetNumberResponse
import com.misavo.model.models.capadresse.SearchStreetResponse
import com.misavo.model.models.capadresse.StreetNumber
import io.ktor.client.HttpClient
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.readBytes
import java.nio.charset.Charset

/**
 * Implementation of the CapAdresse API REST calls
 *
 */
class CapAdresseClientImpl {
    companion object

    val client = HttpClient {
        install(ContentNegotiation, ContentNegotiationInstaller)
        install(Auth, AuthInstaller)
        defaultRequest(DefaultRequestInstaller)
        // Runs after the built-in installs, so any extra configuration is applied on top of them;
        // when clientConfigurer is null nothing is added.
        MisavoApi.clientConfigurer?.invoke(this)
    }

    /**
     * This step is useful to know if an automatic postcode is required or not
     *
     * @param inputOutput This field contains one or more of the elements entered by the user, separated
     * by a hyphen "-"
     * @param countryCode Two-digit country code, ISO 3166-1-alpha-2 standard
     * @param languageCode Two-digit language code, ISO 639-1 standard
     * @param localityId The identifier of the locality chosen during the step "SearchLocality"
     * @param streetId The identifier of the Street chosen during the step "SearchStreet"
     * @return StreetNumber for the given inputOutputs params.
     */
    suspend fun checkStreetNumber(
        inputOutput: String?,
        countryCode: String?,
        languageCode: String?,
        localityId: String?,
        streetId: String?
    ): StreetNumber? {
        // No URL is given, so the target comes from DefaultRequestInstaller; the "request" and
        // "step" parameters select the operation.
        val stm = client.get {
            parameter("request", "SearchAddress")
            parameter("step", "CheckStreetNumber")
            // Ktor's parameter() skips null values, so any null argument is left out of the query
            // string.
            parameter("countryCode", countryCode)
            parameter("languageCode", languageCode)
            parameter("localityId", localityId)
            parameter("streetId", streetId)
            parameter("inputOutput", inputOutput)
        }
        val string: String = stm.secureString()
        val search = JsonHolder.json.decodeFromString(SearchStreetNumberResponse.serializer(), string)

        // The error field is checked before returnValue, so a server-reported error surfaces as
        // its own exception rather than the generic missing-returnValue one.
        search.error?.let {
            throw it.toException()
        }
        search.returnValue ?: throw IllegalStateException("searchStreet : pas de returnValue")
        // Only the first matching address is returned; the result is null when the list is absent
        // or empty.
        return search.addresses?.address?.firstOrNull()
    }

    /**
     * @param languageCode Two-digit language code, ISO 639-1 standard
     * @return the countries available for the given language
     */
    suspend fun getCountries(
        languageCode: String?
    ): GetAvailableCountriesResponse {
        val stm = client.get {
            parameter("request", "GetAvailableCountries")
            parameter("languageCode", languageCode)
        }
        val string: String = stm.secureString()
        // Only the error field is checked; the whole response is returned as is, without requiring
        // returnValue.
        val countries = JsonHolder.json.decodeFromString(GetAvailableCountriesResponse.serializer(), string)
        countries.error?.let {
            throw it.toException()
        }
        return countries
    }

    /**
     * @param countryCode  Two-digit country code, ISO 3166-1-alpha-2 standard
     * @return list of languages available for corresponding country code
     */
    suspend fun getCountryProperties(
        countryCode: String?
    ): List<String> {
        val stm = client.get {
            parameter("request", "GetCountryProperties")
            parameter("countryCode", countryCode)
        }
        val string: String = stm.secureString()
        val get = JsonHolder.json.decodeFromString(GetCountryPropertiesResponse.serializer(), string)
        get.error?.let {
            throw it.toException()
        }
        // A reply without an error but also without languageCodes throws NullPointerException
        // here.
        return get.languageCodes!!.languageCode
    }

    /**
     * This service is used to get the message matching a connector error code
     *
     * @param languageCode Two-digit language code, ISO 639-1 standard
     * @param messageCode The connector error code
     *
     */
    suspend fun getMessage(
        languageCode: String?,
        messageCode: Int
    ): ApiStatusResponse {
        val stm = client.get {
            parameter("request", "GetMessage")
            parameter("languageCode", languageCode)
            // The Int is sent as its decimal text.
            parameter("messageCode", messageCode)
        }
        val string: String = stm.secureString()
        val response = JsonHolder.json.decodeFromString(GetMessageResponse.serializer(), string)
        response.error?.let {
            throw it.toException()
        }
        // The server's returnValue becomes statusCode; a missing one throws instead of defaulting.
        val status = response.returnValue ?: throw IllegalStateException("getMessage : pas de returnValue")
        return ApiStatusResponse(
            statusCode = status,
            message = response.message)
    }

    /**
     * This service is used to search locality in the CapAdresse database
     *
     * @param inputOutput This field contains one or more of the elements entered by the user, separated
     * by a hyphen "-"
     * @param countryCode Two-digit country code, ISO 3166-1-alpha-2 standard
     * @param languageCode Two-digit language code, ISO 639-1 standard
     *
     */
    suspend fun searchAddressSearchLocality(
        inputOutput: String?,
        countryCode: String?,
        languageCode: String?
    ): LocalitySearchResponse {
        val stm = client.get {
            parameter("request", "SearchAddress")
            parameter("step", "SearchLocality")
            parameter("countryCode", countryCode)
            parameter("languageCode", languageCode)
            parameter("inputOutput", inputOutput)
        }
        val string: String = stm.secureString()
        val search = JsonHolder.json.decodeFromString(SearchLocalityResponse.serializer(), string)
        search.error?.let {
            throw it.toException()
        }
        val status = search.returnValue ?: throw IllegalStateException("SearchLocality : pas de returnValue")
        // Addresses stay null when the reply has none, unlike getStreetNumbersFiltered, which
        // returns an empty list.
        return LocalitySearchResponse(
            status = status,
            addresses = search.addresses?.address
        )
    }

    /**
     * This service is used to search street in the CapAdresse database
     *
     * @param inputOutput This field contains one or more of the elements entered by the user, separated
     * by a hyphen "-"
     * @param countryCode Two-digit country code, ISO 3166-1-alpha-2 standard
     * @param languageCode Two-digit language code, ISO 639-1 standard
     * @param localityId This parameter must be return by the Search_Locality request
     *
     */
    suspend fun searchStreet(
        inputOutput: String?,
        countryCode: String?,
        languageCode: String?,
        localityId: String?
    ): AddressSearchResponse {
        val stm = client.get {
            parameter("request", "SearchAddress")
            parameter("step", "SearchStreet")
            parameter("countryCode", countryCode)
            parameter("languageCode", languageCode)
            parameter("localityId", localityId)
            parameter("inputOutput", inputOutput)
        }
        val string: String = stm.secureString()
        val search = JsonHolder.json.decodeFromString(SearchStreetResponse.serializer(), string)
        search.error?.let {
            throw it.toException()
        }
        // Same contract as SearchLocality: error first, then returnValue is required, and
        // addresses may be null.
        val status = search.returnValue ?: throw IllegalStateException("searchStreet : pas de returnValue")
        return AddressSearchResponse(
            status = status,
            addresses = search.addresses?.address
        )
    }

    /**
     * This service is used to search street number in the CapAdresse database
     *
     * @param inputOutput This field contains one or more of the elements entered by the user, separated
     * by a hyphen "-"
     * @param countryCode Two-digit country code, ISO 3166-1-alpha-2 standard
     * @param languageCode Two-digit language code, ISO 639-1 standard
     * @param localityId The identifier of the locality chosen during the step "SearchLocality"
     * @param streetId The identifier of the Street chosen during the step "SearchStreet"
     * @return the street numbers, without the "Forced" ones
     */
    suspend fun getStreetNumbersFiltered(
        inputOutput: String?,
        countryCode: String?,
        languageCode: String?,
        localityId: String?,
        streetId: String?
    ): List<StreetNumber> {
        val stm = client.get {
            parameter("request", "SearchAddress")
            parameter("step", "SearchStreetNumber")
            parameter("countryCode", countryCode)
            parameter("languageCode", languageCode)
            parameter("localityId", localityId)
            parameter("streetId", streetId)
            parameter("inputOutput", inputOutput)
        }
        val string: String = stm.secureString()
        val search = JsonHolder.json.decodeFromString(SearchStreetNumberResponse.serializer(), string)
        search.error?.let {
            throw it.toException()
        }
        // The returnValue itself is unused here, but its absence is treated as a malformed reply
        // and throws IllegalStateException.
        search.returnValue ?: throw IllegalStateException("searchStreet : pas de returnValue")
        // Entries whose step is "Forced" are dropped, and a missing address list yields an empty
        // list instead of null.
        return search.addresses?.address?.filter { it.step != "Forced" } ?: emptyList()
    }

    /**
     * Decodes the raw body bytes as UTF-8 whatever charset the response declares; malformed byte
     * sequences become replacement characters rather than throwing.
     */
    suspend fun HttpResponse.secureString() = readBytes().let { bytes -> String(bytes, charset = Charset.forName("UTF-8")) }
}
