/*
 * Points a request at one return under v1/order-returns/ and adds parameters through applyParams,
 * using the return session and country.
 */
package app.api.orders

import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.encodedPath

/** v1/order-returns/{returnId} */
internal class ReturnOrderRequest(
    private val session: ReturnServicesImpl,
    private val country: Country,
    private val returnId: String,
) : (HttpRequestBuilder) -> Unit {
    override fun invoke(builder: HttpRequestBuilder) {
        builder.url {
            // For a returnId of 42, the path is v1/order-returns/42, and the method stays at GET.
            encodedPath = "v1/order-returns/" + returnId
            builder.applyParams(session, country)
        }
    }
}
