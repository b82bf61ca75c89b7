package store.api

import session.ApiSession
import com.misavo.model.network.cms.GetUserUrl
import com.misavo.model.network.cms.UserServicesImpl
import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder

/**
 * A class responsible for configuring the service URL of the HTTP request builder.
 *
 * @property serviceConfigurer The session passed to the URL block.
 * @property mainServices The primary user services implementation.
 * @property country The country configuration.
 */
class ServiceUrlConfigurer3(
    private val serviceConfigurer: ApiSession,
    private val mainServices: UserServicesImpl,
    private val country: Country
) : (HttpRequestBuilder) -> Unit {

    override fun invoke(requestBuilder: HttpRequestBuilder) {
        // url() overwrites any URL already on the builder, so later URL edits must come after this
        // block is applied.
        requestBuilder.url(
            GetUserUrl(
                mainServices,
                country,
                serviceConfigurer,
                requestBuilder
            )
        )
    }
}
