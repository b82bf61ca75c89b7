/*
 * Three request-builder functions for the user calls. Each sets the HTTP method and the url for
 * one session and one country. The first two build the url with helper blocks. The country update
 * writes the path itself and then adds the country parameters.
 */
package store.api

import com.misavo.model.network.cms.GetUserUrl
import com.misavo.model.network.cms.PostUserAddressesUrl
import com.misavo.model.network.cms.UserServicesImpl
import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.encodedPath
import requests.addCountryParameters
import session.ApiSession

/** GET v1/user/{apiKey}: the session user. */
class GetUserConfigurer(
    private val session: ApiSession,
    private val services: UserServicesImpl,
    private val country: Country,
) : (HttpRequestBuilder) -> Unit {
    override fun invoke(builder: HttpRequestBuilder) {
        builder.method = HttpMethod.Get
        builder.url(GetUserUrl(services, country, session, builder))
    }
}

/** GET v1/user/{apiKey}/addresses: the user's address book. */
class GetAddressesConfigurer(
    private val session: ApiSession,
    private val services: UserServicesImpl,
    private val country: Country,
) : (HttpRequestBuilder) -> Unit {
    override fun invoke(builder: HttpRequestBuilder) {
        builder.method = HttpMethod.Get
        // The method is set to GET and the url is built by the PostUserAddressesUrl block.
        builder.url(PostUserAddressesUrl(services, country, session, builder))
    }
}

/** PUT v1/user/{apiKey}/country: tells the API the user's current country (sent as parameters). */
class CountryUpdateConfigurer(
    private val session: ApiSession,
    private val services: UserServicesImpl,
    private val country: Country,
) : (HttpRequestBuilder) -> Unit {
    override fun invoke(builder: HttpRequestBuilder) {
        builder.method = HttpMethod.Put
        // encodedPath takes text as already encoded, so the apiKey goes into the path unescaped.
        builder.url { encodedPath = "v1/user/" + session.apiKey + "/country" }
        // Called after the method and path are set, so the country parameters go onto this
        // request.
        addCountryParameters(services, builder, country)
    }
}
