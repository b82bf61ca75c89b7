/*
 * Configures a request for returnable orders. It sets a fixed path, then attaches authentication
 * through the captured ReturnServicesImpl and country. It sets no HTTP method and no order id.
 */
package app.api.orders

import app.oms.OmsServices
import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.encodedPath

internal class ReturnableOrderRequestConfigurer(
    apiService: ReturnServicesImpl,
    country: Country
) : Function1<HttpRequestBuilder, Unit> {

    private val apiService: ReturnServicesImpl
    private val country: Country

    init {
        this.apiService = apiService
        this.country = country
    }

    override fun invoke(requestBuilder: HttpRequestBuilder) {
        requestBuilder.url {
            val path = "v1/order/"
            // The concatenation gives v1/order/returnable.
            encodedPath = "${path}returnable"

            OmsServices.OmsServicesDefaults.addAuthentication(apiService, requestBuilder, country)
        }
    }
}
