/*
 * Builds a PUT request that cancels the return for orderId, then adds the return service's default
 * parameters for the country.
 */
package app.api.orders

import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.encodedPath

class CancelReturnBlock(
    private val service: ReturnServicesImpl,
    private val country: Country,
    private val orderId: String
) : (HttpRequestBuilder) -> Unit {

    override fun invoke(builder: HttpRequestBuilder) {
        builder.url {
            encodedPath = "v1/order-return/$orderId/cancel"
            builder.method = HttpMethod.Put
        }

        // The service is made the receiver so that its addDefaultParams extension can run on
        // builder.
        service.apply { builder.addDefaultParams(country) }
    }
}
