/*
 * A URL callback that sets the path for one order's returnable items, so orderId 42 gives
 * v1/order/42/returnable-items; the second URLBuilder is ignored.
 */
package app.api.orders

import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

class ReturnableItemsUrlBuilder(orderId: String) : Function2<URLBuilder, URLBuilder, Unit> {
    private val orderId: String

    init {
        this.orderId = orderId
    }

    override fun invoke(builder: URLBuilder, builder2: URLBuilder) {
        builder.encodedPath = "v1/order/$orderId/returnable-items"
    }
}
