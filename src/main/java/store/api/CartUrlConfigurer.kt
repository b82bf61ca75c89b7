package store.api

import com.misavo.model.network.cms.CartServicesImpl
import com.misavo.model.network.cms.GetOrderUrl
import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder

/**
 * A request configurer that modifies the URL of an HTTP request builder 
 * based on the provided cart services, country and identifier.
 *
 * @property cartServices The services implementation for handling cart operations.
 * @property order The country the request is made for.
 * @property orderId The identifier used to build the URL.
 */
class CartUrlConfigurer(
    private val cartServices: CartServicesImpl,
    private val order: Country,
    private val orderId: String
) : (HttpRequestBuilder) -> Unit {
    /**
     * The request builder itself is handed to GetOrderUrl along with country and id. url() then
     * overwrites whatever URL the builder held. The HTTP method is not set here.
     */
    override fun invoke(request: HttpRequestBuilder) {
        // Update the URL of the request using the cart services, country, and identifier
        request.url(GetOrderUrl(cartServices, order, request, orderId))
    }
}
