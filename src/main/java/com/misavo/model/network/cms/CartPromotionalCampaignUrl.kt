/*
 * Acts as a URL block for a cart call: it adds country parameters to the enclosing request, forces
 * GET, and sets the path to the order's promotional campaign.
 */
package com.misavo.model.network.cms

import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

class CartPromotionalCampaignUrl(
    private val cartServices: CartServicesImpl,
    private val country: Country,
    private val requestBuilder: HttpRequestBuilder,
    private val orderId: String
) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(builder: URLBuilder, it: URLBuilder) {
        cartServices.addCountryParameters(requestBuilder, country)
        requestBuilder.method = HttpMethod.Get
        // The path is used as already encoded, so orderId "42" yields
        // v1/order/42/promotional-campaign unchanged.
        builder.encodedPath = "v1/order/" + orderId + "/promotional-campaign"
    }
}
