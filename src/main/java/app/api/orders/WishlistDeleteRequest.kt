/*
 * Configures a DELETE of one wishlist item at v1/user/wishlist/{itemId}. Unlike the order and
 * return requests, it takes its country parameters from the wishlist session's
 * addCountryParameters rather than from applyParams.
 */
package app.api.orders

import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.encodedPath

internal class WishlistDeleteRequest(
    private val itemId: String,
    private val session: WishlistServicesImpl,
    private val country: Country,
) : (HttpRequestBuilder) -> Unit {
    override fun invoke(builder: HttpRequestBuilder) {
        builder.url {
            builder.method = HttpMethod.Delete
            encodedPath = "v1/user/wishlist/" + itemId
            session.addCountryParameters(builder, country)
        }
    }
}
