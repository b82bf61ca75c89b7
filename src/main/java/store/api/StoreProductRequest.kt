/*
 * Configures a GET request to the "v1/store-product" endpoint by setting the method and path, then
 * passing the builder, country and a single "path" pair to the content services.
 */
package store.api

import com.misavo.model.network.cms.ContentServicesImpl
import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

class StoreProductRequest(
    private val requestBuilder: HttpRequestBuilder,
    private val contentServices: ContentServicesImpl,
    private val itemId: Country,
    private val rawPath: String,
) : (URLBuilder, URLBuilder) -> Unit {

    override fun invoke(urlBuilder: URLBuilder, current: URLBuilder) {
        requestBuilder.method = HttpMethod.Get
        urlBuilder.encodedPath = "v1/store-product"
        // The raw path goes in as the only parameter, e.g. "shoes/red" becomes ("path",
        // "shoes/red").
        contentServices.configureRequest(
            requestBuilder,
            itemId,
            listOf(Pair("path", rawPath))
        )
    }
}
