package store.api

import com.misavo.model.network.cms.CartServicesImpl
import com.misavo.model.network.cms.PutOrderUserUrl
import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder

/**
 * A request configurer that updates the URL for authenticated user cart operations.
 *
 * @property cartServices The services implementation for cart-related operations.
 * @property order The country the request is made for.
 * @property orderId The identifier used to build the URL.
 */
class CartAuthenticatedRequest(
    private val cartServices: CartServicesImpl,
    private val order: Country,
    private val orderId: String
) : (HttpRequestBuilder) -> Unit {
    /**
     * Builds the URL through PutOrderUserUrl from services, country, builder and id. Only the URL
     * changes, so the HTTP method and any body are left to the caller.
     */
    override fun invoke(request: HttpRequestBuilder) {
        // Updates the URL with the country and identifier
        request.url(PutOrderUserUrl(cartServices, order, request, orderId))
    }
}
