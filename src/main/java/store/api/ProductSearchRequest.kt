package store.api

import com.misavo.model.network.cms.ContentServicesImpl
import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

/**
 * A request configurer that constructs a GET request for product search.
 *
 * @property requestBuilder The builder for configuring the HTTP request.
 * @property searchRequest The content services that apply the country and parameters to the request.
 * @property requestConfig The country the request is made for.
 * @property searchQuery The query string used for the product search.
 */
class ProductSearchRequest(
    private val requestBuilder: HttpRequestBuilder,
    private val searchRequest: ContentServicesImpl,
    private val requestConfig: Country,
    private val searchQuery: String
) : (URLBuilder, URLBuilder) -> Unit {
    /**
     * The endpoint path goes on baseUrl, and method and parameters go on the captured
     * requestBuilder. searchQuery is sent as parameter "q" unchanged, including when it is empty.
     */
    override fun invoke(baseUrl: URLBuilder, endpoint: URLBuilder) {
        // Sets the HTTP method to GET for the request
        requestBuilder.method = HttpMethod.Get
        // Defines the path for the product search API endpoint
        baseUrl.encodedPath = "v1/product-search"
        // Configures the request with the country and the search query parameter
        searchRequest.configureRequest(
            requestBuilder,
            requestConfig,
            listOf(Pair("q", searchQuery))
        )
    }
}
