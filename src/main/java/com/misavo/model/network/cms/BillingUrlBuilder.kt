/*
 * Sets up a POST request to the order-billing endpoint for one order. When invoked, it adds the
 * country parameters to the held request builder, sets the method and appends the order id to the
 * path.
 */
package com.misavo.model.network.cms

import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

internal class BillingUrlBuilder(
    private val services: DeliveryServicesImpl,
    private val comm: HttpRequestBuilder,
    private val country: Country,
    private val orderId: String,
) : Function2<URLBuilder, URLBuilder, Unit> {

    /**
     * Only the first URL builder is changed; the second argument is never read.
     */
    override fun invoke(url: URLBuilder, URlvalue: URLBuilder) {
        CMSServices.CMSServicesDefaults.addCountryParameters(this.services, this.comm, this.country)
        comm.method = HttpMethod.Post
        url.encodedPath = "v1/payment/order-billing/" + this.orderId
    }
}
