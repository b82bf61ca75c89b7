package com.misavo.model.network.cms

import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath
import java.util.Locale

/** Relay points around a position: same path as the postcode search, with lat/long parameters. */
class RelayPointCoordinatesUrlConfigurer(
    val builder: HttpRequestBuilder,
    val carrierCode: String?,
    val country: Country,
    val services: DeliveryServicesImpl,
    val latitude: Double,
    val longitude: Double,
) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(urlBuilder: URLBuilder, current: URLBuilder) {
        builder.method = HttpMethod.Get
        urlBuilder.encodedPath =
            "v1/delivery/order-delivery-relay/chronorelais/${carrierCode ?: country.iso2.lowercase(Locale.ROOT)}"
        with(services) {
            builder.addAuthParams(country, listOf("lat" to latitude.toString(), "long" to longitude.toString()))
        }
    }
}
