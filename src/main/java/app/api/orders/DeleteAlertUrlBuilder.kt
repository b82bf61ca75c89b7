/*
 * A URL callback that turns a request into a DELETE of one alert. It sets the method on the
 * captured request builder, writes the alert path onto the first URLBuilder, and attaches
 * authentication for the captured service and country.
 */
package app.api.orders

import app.oms.OmsServices
import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

internal class DeleteAlertUrlBuilder(
    request: HttpRequestBuilder,
    alertId: String,
    alertsService: AlertServiceImpl,
    country: Country,
) : Function2<URLBuilder, URLBuilder, Unit> {

    private val myRequest: HttpRequestBuilder = request
    private val myAlertId: String = alertId
    private val myAlertsService: AlertServiceImpl = alertsService
    private val myCountry: Country = country

    /**
     * Only the first URLBuilder is changed; urlBuilder2 is ignored.
     */
    override fun invoke(urlBuilder: URLBuilder, urlBuilder2: URLBuilder) {
        myRequest.method = HttpMethod.Delete
        // alertId a1 gives v1/user/alerts/a1; the id must already be URL-encoded.
        urlBuilder.encodedPath =
            "v1/user/alerts/$myAlertId"

        OmsServices.OmsServicesDefaults.addAuthentication(
            myAlertsService,
            myRequest,
            myCountry
        )
    }
}
