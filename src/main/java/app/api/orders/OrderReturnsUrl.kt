/*
 * Sets the order-returns path on the first URL builder it is given, then adds country and paging
 * parameters to the request builder it holds. The service must be in scope for its member
 * extension addCountryParams to resolve.
 */
package app.api.orders

import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

class OrderReturnsUrl(
        private val service: ReturnServicesImpl,
        private val builder: HttpRequestBuilder,
        private val country: Country,
        private val itemsPerPage: Int,
        private val pageIndex: Int,
) : Function2<URLBuilder, URLBuilder, Unit> {
    override fun invoke(p1: URLBuilder, p2: URLBuilder) {
        p1.encodedPath = "v1/order-returns"
        with(service) { builder.addCountryParams(country) }
        builder.parameter("itemsPerPage", itemsPerPage)
        // Pages are counted from one on the wire, so pageIndex 0 is sent as page=1.
        builder.parameter("page", pageIndex + 1)
    }
}
