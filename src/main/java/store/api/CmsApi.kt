/*
 * Gives each service interface of this package the CMSServices behaviour by forwarding every
 * member to CMSServicesDefaults with this as receiver. A subinterface only supplies delegate and
 * its own calls. configureRequest and addAuthParams are other names for addParameters.
 */
package store.api

import com.misavo.model.network.cms.CMSServices
import com.misavo.model.network.cms.CMSServices.CMSServicesDefaults
import com.misavo.models.config.Country
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import session.ApiSession

/** CMS services on one ApiConfig: the shared calls of CMSServices with their default behaviour. */
interface CmsApi : CMSServices {
    /**
     * A getter, so the defaults are asked for the client on each read.
     */
    override val httpClient: HttpClient get() = CMSServicesDefaults.getHttpClient(this)

    override fun addParameters(builder: HttpRequestBuilder, country: Country?, params: List<Pair<String, String>>) =
        CMSServicesDefaults.addParameters(this, builder, country, params)

    /**
     * client may be null; auth is the session the call runs under.
     */
    override suspend fun callWithAuthent(auth: ApiSession, client: HttpClient?, block: HttpRequestBuilder.() -> Unit): HttpResponse =
        CMSServicesDefaults.callWithAuthent(this, auth, client, block)

    /**
     * Takes no session argument, unlike callWithAuthent.
     */
    suspend fun callWithAuthentIfPossible(block: HttpRequestBuilder.() -> Unit): HttpResponse =
        CMSServicesDefaults.callWithAuthentIfPossible(this, block)

    /**
     * Adds only the country parameters, with no extra params.
     */
    fun addCountryParameters(builder: HttpRequestBuilder, country: Country?) =
        CMSServicesDefaults.addCountryParameters(this, builder, country)

    /** Brand, country and [params] on [builder] (same as addParameters). */
    fun configureRequest(builder: HttpRequestBuilder, country: Country?, params: List<Pair<String, String>>) =
        addParameters(builder, country, params)

    /** Brand, country and [params] on this request. */
    fun HttpRequestBuilder.addAuthParams(country: Country?, params: List<Pair<String, String>>) =
        addParameters(this, country, params)
}
