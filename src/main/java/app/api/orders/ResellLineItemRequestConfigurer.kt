/*
 * Configures a POST that resells one line item of an order. The order and line item ids captured
 * at construction fill the path. The stored OrderServicesImpl and country are handed to
 * addAuthentication.
 */
package app.api.orders

import app.oms.OmsServices
import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.encodedPath

/**
 * Resells the specified line item in an Order via POST v1/order/{orderId}/lineitem/{lineItemId}/poshmark-resell
 */
internal class ResellLineItemRequestConfigurer(
    orderId: String,
    lineItemId: String,
    authentication: OrderServicesImpl,
    country: Country,
) : (HttpRequestBuilder) -> Unit {

    private val orderId = orderId
    private val lineItemId = lineItemId

    private val country = country

    /**
     * Despite its name, this holds the OrderServicesImpl instance, not credentials.
     */
    private val authentication = authentication

    override fun invoke(requestBuilder: HttpRequestBuilder) {
        requestBuilder.url {
            // The method is set on the outer request builder even though it is inside the url
            // block.
            requestBuilder.method = HttpMethod.Post
            // orderId o1 and lineItemId l2 give v1/order/o1/lineitem/l2/ followed by the resell
            // segment.
            val segments = "v1/order/$orderId/lineitem/$lineItemId/poshmark-resell"
            encodedPath = segments
            OmsServices.OmsServicesDefaults.addAuthentication(authentication, requestBuilder, country)
        }
    }
}
