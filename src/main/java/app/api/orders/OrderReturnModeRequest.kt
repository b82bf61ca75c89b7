package app.api.orders

import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.encodedPath

class OrderReturnModeRequest(
        private val service: ReturnServicesImpl,
        private val country: Country,
        private val orderId: String,
) : Function1<HttpRequestBuilder, Unit> {
    override fun invoke(request: HttpRequestBuilder) {
        request.url { encodedPath = "v1/order/$orderId/return-mode" }
        // addParams is a member extension of the service. The locale parameter is the site's language.
        with(service) {
            request.addParams(
                    country,
                    listOf("locale" to country.idLang),
            )
        }
    }
}
