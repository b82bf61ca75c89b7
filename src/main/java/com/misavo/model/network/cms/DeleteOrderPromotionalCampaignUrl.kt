/*
 * Turns the captured request into a DELETE that detaches a promotional campaign from an order,
 * identified by the order id and the numeric campaign id in the path.
 */
package com.misavo.model.network.cms

import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath
import requests.addCountryParameters

class DeleteOrderPromotionalCampaignUrl(
    private val cartServices: CartServicesImpl,
    private val requestBuilder: HttpRequestBuilder,
    private val country: Country,
    private val orderId: String,
    private val campaignId: Long
) : (URLBuilder, URLBuilder) -> Unit {
    override operator fun invoke(
        urlBuilder:
        URLBuilder,
        url: URLBuilder
    ) {
        addCountryParameters(cartServices, requestBuilder, country)
        requestBuilder.method = HttpMethod.Delete
        // Example: orderId "A1" and campaignId 7 give "v1/order/A1/promotional-campaign/7". No
        // escaping is applied, because encodedPath takes the string as already encoded.
        urlBuilder.encodedPath = "v1/order/$orderId/promotional-campaign/$campaignId"
    }
}
