/*
 * Builds a GET request for the DHL timezones of order returns, then adds the return service's
 * default parameters for the given country.
 */
package app.api.orders

import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.encodedPath

class DhlTimezonesBlock(
    private val service: ReturnServicesImpl,
    private val country: Country
) : (HttpRequestBuilder) -> Unit {

    override fun invoke(builder: HttpRequestBuilder) {
        builder.url {
            encodedPath = "v1/order-return/dhl-timezones"
            builder.method = HttpMethod.Get
        }

        service.apply { builder.addDefaultParams(country) }
    }
}
