package store.api

import session.ApiSession
import com.misavo.model.network.cms.DeleteUserUrl
import com.misavo.model.network.cms.UserServicesImpl
import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder

/**
 * A class that configures the URL for an HTTP request by delegating to a URL block.
 *
 * @property serviceUrlConfigurer The session passed to the URL block.
 * @property userId The user services implementation passed to the URL block.
 * @property country The country the request is made for.
 */
class ServiceUrlConfigurer(
    private val serviceUrlConfigurer: ApiSession,
    private val userId: UserServicesImpl,
    private val country: Country
) : (HttpRequestBuilder) -> Unit {

    /**
     * DeleteUserUrl takes user services, country, session and then the builder. The payment retry
     * URL block takes the builder first, so the order differs between blocks.
     */
    override fun invoke(httpBuilder: HttpRequestBuilder) {
        // Constructs the URL from the user services, country and session.
        httpBuilder.url(
            DeleteUserUrl(
                userId,
                country,
                serviceUrlConfigurer,
                httpBuilder
            )
        )
    }
}
