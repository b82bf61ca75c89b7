/*
 * Configures a request builder by setting its URL from a DeleteAlertUrlBuilder made from the
 * builder itself, the path, service and country.
 */
package app.api.orders

import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder

internal class AuthenticatedRequest(
        private val path: String,
        private val service: AlertServiceImpl,
        private val country: Country
) : Function1<HttpRequestBuilder, Unit> {
    override fun invoke(builder: HttpRequestBuilder) {
        builder.url(DeleteAlertUrlBuilder(builder, path, service, country))
    }
}
