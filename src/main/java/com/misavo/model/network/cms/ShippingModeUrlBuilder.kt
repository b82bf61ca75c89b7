/*
 * Sets up a POST request that sets an order's shipping mode. When invoked, it adds the country
 * parameters to the held request builder, sets the method and builds the path from the order,
 * shipping and carrier ids.
 */
package com.misavo.model.network.cms

import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

internal class ShippingModeUrlBuilder(
    private val services: DeliveryServicesImpl,
    private val comm: HttpRequestBuilder,
    private val country: Country,
    private val orderId: String,
    private val shippingId: String,
    private val carrierId: String,
) : Function2<URLBuilder, URLBuilder, Unit> {

    override fun invoke(url: URLBuilder, URlvalue: URLBuilder) {
        CMSServices.CMSServicesDefaults.addCountryParameters(this.services, this.comm, this.country)
        comm.method = HttpMethod.Post
        // The three ids are joined as given into path segments; assigning encodedPath applies no
        // escaping.
        url.encodedPath = "v1/payment/order-shipping-mode-uuid/" + this.orderId + "/" + this.shippingId + "/" + this.carrierId
    }
}
