/*
 * Configures a request for one user's orders. The user id captured at construction fills the path,
 * and authentication is attached through the stored OrderServicesImpl and country. No method or
 * query parameters are set here.
 */
package app.api.orders

import app.oms.OmsServices
import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.encodedPath

internal class UserOrdersRequestConfigurer(
    userId: String,
    authentication: OrderServicesImpl,
    country: Country,
) : (HttpRequestBuilder) -> Unit {
    private val userId: String
    private val authentication: OrderServicesImpl
    private val country: Country

    init {
        this.userId = userId
        this.authentication = authentication
        this.country = country
    }

    override fun invoke(requestBuilder: HttpRequestBuilder) {
        requestBuilder.url {
            // userId u7 gives v1/user/orders/u7; because the path is taken as already encoded,
            // userId must already be URL-safe.
            val path = "v1/user/orders/$userId"
            encodedPath = path

            // This is called inside the url block but acts on the outer requestBuilder, with the
            // stored service as its first argument.
            OmsServices.OmsServicesDefaults.addAuthentication(
                authentication,
                requestBuilder,
                country
            )
        }
    }
}
