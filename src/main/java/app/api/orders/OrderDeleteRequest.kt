/*
 * Configures a DELETE of one order at v1/order/{orderId}, then hands the builder, session and
 * country to applyParams.
 */
package app.api.orders

import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.encodedPath

internal class OrderDeleteRequest(
    private val orderId: String,
    private val session: OrderServicesImpl,
    private val country: Country,
) : (HttpRequestBuilder) -> Unit {
    override fun invoke(builder: HttpRequestBuilder) {
        builder.url {
            // The method is set on the outer builder, so it applies to the whole request even
            // though it is set inside the url block.
            builder.method = HttpMethod.Delete
            encodedPath = "v1/order/" + orderId
            builder.applyParams(session, country)
        }
    }
}
