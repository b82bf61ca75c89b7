/*
 * Sets up a relay-point search by coordinates. When invoked, it installs a
 * RelayPointCoordinatesUrlConfigurer as the URL block, built from the same builder plus the
 * carrier, country, service, latitude and longitude.
 */
package com.misavo.model.network.cms

import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder

class RelayPointsRequestConfigurer(
    val relayCarrier: String?, val country: Country, val services: DeliveryServicesImpl,
    val latitude: Double,
    val longitude: Double
): (HttpRequestBuilder) -> Unit {
    override fun invoke(builder: HttpRequestBuilder) {
        builder.url(RelayPointCoordinatesUrlConfigurer(builder, relayCarrier, country, services, latitude, longitude))
    }
}
