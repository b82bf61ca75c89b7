package store.api

import session.ApiSession
import com.misavo.model.network.cms.PostUserAddressesUrl
import com.misavo.model.network.cms.UserServicesImpl
import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder

/**
 * A service URL configurer that delegates URL construction to a specific implementation.
 * This class is designed to be used as a lambda for configuring HTTP request URLs
 * based on the provided parameters.
 *
 * @property serviceUrlConfigurer The session passed to the URL block.
 * @property userServices The user services implementation providing necessary service context.
 * @property country The country configuration for the service.
 */
class ServiceUrlConfigurer2(
    private val serviceUrlConfigurer: ApiSession,
    private val userServices: UserServicesImpl,
    private val country: Country
) : (HttpRequestBuilder) -> Unit {
    /**
     * Same argument order as the delete-user configurer, but builds PostUserAddressesUrl. The
     * method and any address payload are not set here and are left to whoever applies this block.
     */
    override fun invoke(builder: HttpRequestBuilder) {
        // Set the URL using the PostUserAddressesUrl block, passing the necessary parameters
        builder.url(
            PostUserAddressesUrl(
                userServices,
                country,
                serviceUrlConfigurer,
                builder
            )
        )
    }
}
