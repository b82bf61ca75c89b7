/*
 * Calls the user alert endpoints: it adds an alert for a product, deletes one by id, and reads
 * them one page at a time. Every call goes through OmsServicesDefaults.executeRequest with this
 * service and the caller's authentication. The add and list calls pass a lambda that sets the
 * method and path and attaches authentication for the country. The delete call passes an
 * AuthenticatedRequest object instead. The injected api is exposed only through the client
 * property.
 */
package app.api.orders

import app.oms.OmsServices
import auth.Authentication
import com.misavo.model.models.oms.wishlist.WishlistResponseItem
import com.misavo.models.config.Country
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.http.encodedPath
import wishlist.WishlistResponseItemList

internal class AlertServiceImpl(api: OmsService) : AlertServices {

    private val api: OmsService

    init {
        this.api = api
    }

    override fun addParams(
        requestBuilder: HttpRequestBuilder,
        country: Country?,
        params: List<Pair<String, String>>
    ) {
        // Forwards to the shared default implementation, passing this instance along with the
        // builder, country and params unchanged.
        OmsServices.OmsServicesDefaults.addParamsDefault(this, requestBuilder, country, params)
    }

    override val client: OmsService
        get() = api

    override suspend fun addAlert(
        country: Country,
        authentication: Authentication,
        productId: String
    ): WishlistResponseItem {
        val response = OmsServices.OmsServicesDefaults.executeRequest(this, authentication) { requestBuilder ->
            requestBuilder.url {
                requestBuilder.method = HttpMethod.Post
                // encodedPath takes the text as already encoded, so productId must already be
                // URL-safe; productId 123 gives v1/user/alerts/123.
                val segments = "v1/user/alerts/$productId"
                encodedPath = segments
                // Inside url the receiver is the URLBuilder, so the service has to be named as
                // this@AlertServiceImpl.
                OmsServices.OmsServicesDefaults.addAuthentication(
                    this@AlertServiceImpl,
                    requestBuilder,
                    country
                )
            }
            // This is set on the request builder outside the url block; no request body is set
            // here.
            requestBuilder.contentType(ContentType.Application.Json)
        }
        return response.call.body<WishlistResponseItem>()
    }

    override suspend fun deleteAlert(
        country: Country,
        authentication: Authentication,
        alertId: String
    ) {
        // Whatever executeRequest returns is discarded, so deleteAlert reports nothing back.
        OmsServices.OmsServicesDefaults.executeRequest(
            this,
            authentication,
            AuthenticatedRequest(alertId, this, country)
        )
    }

    override suspend fun getAlerts(
        authentication: Authentication,
        country: Country,
        page: Int
    ): WishlistResponseItemList {
        val response = OmsServices.OmsServicesDefaults.executeRequest(this, authentication) { requestBuilder ->
            requestBuilder.url {
                requestBuilder.method = HttpMethod.Get
                encodedPath = "v1/user/alerts"
                OmsServices.OmsServicesDefaults.addAuthentication(
                    this@AlertServiceImpl,
                    requestBuilder,
                    country
                )
                // The page number goes in the query, so page 2 adds page=2.
                requestBuilder.parameter("page", page)
            }
        }
        // With no content-range header, headerParsed is null and partial ends up false.
        val contentRange = response.headers["content-range"]
        val headerParsed = contentRange?.let { parseContentRange(it) }
        // A partial content range means that a further page follows
        val partial = headerParsed?.partial == true
        val body = response.call.body<Set<WishlistResponseItem>>()
        // The next-page value grows only for a partial range: page 3 with a partial range gives 4,
        // and otherwise stays 3. Items were read into a Set, so duplicates have already collapsed.
        return WishlistResponseItemList(body.toMutableSet(), if (partial) 1 + page else page)
    }
}
