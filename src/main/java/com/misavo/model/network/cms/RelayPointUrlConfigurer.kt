/*
 * Sets up a relay-point lookup by postcode. It writes the URL path, sets the request method to GET
 * and adds query values through the service's addAuthParams, so it changes both the URL builder
 * and the request builder it was given.
 */
package com.misavo.model.network.cms

import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath
import java.util.Locale

class RelayPointUrlConfigurer(
    val services: DeliveryServicesImpl,
    val country: Country,
    val builder: HttpRequestBuilder,
    val carrierCode: String?,
    val postcode: String
): (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(urlBuilder: URLBuilder, current: URLBuilder) {
        builder.method = HttpMethod.Get
        // Without an explicit carrier code, the country's lowercase code is used.
        urlBuilder.encodedPath = "v1/delivery/order-delivery-relay/chronorelais/${carrierCode ?: (country.iso2.lowercase(
            Locale.ROOT))}"
        // with(services) brings the addAuthParams member extension into scope. For example, a null
        // carrierCode and iso2 "FR" give the path ending chronorelais/fr, along with the postcode
        // and a single-space city.
        with(services) {
            builder.addAuthParams(country, listOf("postcode" to postcode, "city" to " "))
        }
    }
}
