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
        // The service adds the OMS parameters. The locale parameter is sent as
        // country.isoCurrency.
        service.addParams(
                request,
                country,
                listOf("locale" to country.isoCurrency),
        )
    }
}
