/*
 * Sets up a GET request that searches for delivery relay points around a coordinate. The path ends
 * with the given country code, or with the country's lowercase ISO-2 code when none is given. The
 * latitude and longitude go into the query along with the country parameters.
 */
package com.misavo.model.network.cms

import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath
import java.util.Locale

internal class RelayUrlBuilder(
    private val comm: HttpRequestBuilder,
    private val countryCode: String?,
    private val country: Country,
    private val services: DeliveryServicesImpl,
    private val lat: Double,
    private val lng: Double,
) : Function2<URLBuilder, URLBuilder, Unit> {

    override fun invoke(url: URLBuilder, URlvalue: URLBuilder) {

        url.encodedPath = "v1/delivery/order-delivery-relay/chronorelais/" + (if (this.countryCode != null) this.countryCode else this.country.iso2.lowercase(Locale.ROOT))
        comm.method = HttpMethod.Get
        val parameters = mutableListOf<Pair<String, String>>()

        parameters.add("lat" to lat.toString())
        // Both values use Double.toString, and buildParams later lowercases them, so 0.0001 is
        // sent as "1.0e-4".
        parameters.add("long" to lng.toString())

        services.addParameters(this.comm, this.country, parameters)

    }
}

/** The relay search around a position, under the name RelayPointsRequestConfigurer gives it. */
internal typealias RelayPointCoordinatesUrlConfigurer = RelayUrlBuilder
