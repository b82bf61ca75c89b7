package store.api

import app.http.ApiClient
import app.http.TimeoutConfigurer
import com.misavo.model.network.cms.ContentServicesImpl
import com.misavo.models.config.Country
import io.ktor.client.plugins.timeout
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

/**
 * A request configurer that prepares a GET request to fetch store products and filters from a specific page.
 *
 * @param requestBuilder The builder for the HTTP request.
 * @param requestBody The content services that apply the country and parameters to the request.
 * @param itemId The country the request is made for.
 * @param rawData The value sent as the "path" parameter.
 */
class StoreProductsPageRequest(
    private val requestBuilder: HttpRequestBuilder,
    private val requestBody: ContentServicesImpl,
    private val itemId: Country,
    private val rawData: String,
) : (URLBuilder, URLBuilder) -> Unit {

    /**
     * The path is set on the urlBuilder argument, while method, timeout and query parameters go on
     * the captured requestBuilder. Assigning encodedPath replaces any existing path rather than
     * appending to it.
     */
    override fun invoke(urlBuilder: URLBuilder, current: URLBuilder) {
        // Specify that this is a GET request
        requestBuilder.method = HttpMethod.Get
        // Apply the shared timeout configuration
        ApiClient.apply {
            // ApiClient becomes the receiver of the apply block while timeout is called with
            // TimeoutConfigurer.
            requestBuilder.timeout(TimeoutConfigurer)
        }
        // Set the endpoint path for the request
        urlBuilder.encodedPath = "v1/store-products-and-filters-from-page"
        // Pass the country and the path parameter to the content services
        requestBody.configureRequest(
            requestBuilder,
            itemId,
            listOf(Pair("path", rawData))
        )
    }
}
