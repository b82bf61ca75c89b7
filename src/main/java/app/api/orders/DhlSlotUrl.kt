/*
 * A URL callback that points a return request at the DHL slot path for one return mode and
 * switches the request to POST.
 */
package app.api.orders

import com.misavo.models.returns.ReturnMode
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

/** POST v1/order-returns/dhl-slot/{returnModeId} */
internal class DhlSlotUrl(
    private val mode: ReturnMode,
    private val builder: HttpRequestBuilder,
) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(url: URLBuilder, it: URLBuilder) {
        // For a mode id of 7, the path becomes v1/order-returns/dhl-slot/7.
        url.encodedPath = "v1/order-returns/dhl-slot/${mode.id}"
        builder.method = HttpMethod.Post
    }
}
