/*
 * Sends each wishlist call through callWithAuthent with the session. Removal hands request setup
 * to a WishlistDeleteRequest. Adding POSTs the item and decodes the returned entry. Listing GETs
 * one page with country and page parameters and works out the next page from the content-range
 * header.
 */
package app.api.orders

import session.ApiSession
import com.misavo.model.models.oms.wishlist.WishlistResponseItem
import com.misavo.models.config.Country
import io.ktor.client.call.body
import io.ktor.client.request.parameter
import io.ktor.http.HttpMethod
import io.ktor.http.encodedPath
import wishlist.WishlistResponseItemList

class WishlistServicesImpl(override val client: OmsService) : WishlistServices {

    override suspend fun removeFromWishlist(country: Country, session: ApiSession, orderId: String) {
        callWithAuthent(session, WishlistDeleteRequest(orderId, this, country))
    }

    override suspend fun addToWishlist(
        country: Country,
        session: ApiSession,
        itemId: String
    ): WishlistResponseItem {
        return callWithAuthent(session) {
            url {
                // Inside url the receiver is the URLBuilder, so the method and the country
                // parameters go through the labelled outer request builder.
                this@callWithAuthent.method = HttpMethod.Post
                encodedPath = "v1/user/wishlist/$itemId"
                this@callWithAuthent.addCountryParams(country)
            }
        }.call.body()
    }

    override suspend fun getWishlist(
        session: ApiSession,
        country: Country,
        page: Int
    ): WishlistResponseItemList {
        val result = callWithAuthent(session) {
            method = HttpMethod.Get
            url { encodedPath = "v1/user/wishlist" }

            addCountryParams(country)

            parameter("page", page)
        }
        // A partial content range means more pages remain
        val foundPartialHeader = result.headers["content-range"]?.let { parseContentRange(it) }?.partial ?: false
        // Decoding into a Set merges items that are equal to each other. For example, page 1 with
        // a partial range returns next page 2.
        return WishlistResponseItemList(result.call.body<Set<WishlistResponseItem>>().toMutableSet(), if (foundPartialHeader) page + 1 else page)
    }

}
