/*
 * Sets up a Ktor POST adding a product to an existing order. It adds globale and last-minute query
 * parameters and an optional campaign.
 */
package com.misavo.model.network.cms

import com.misavo.models.config.Country
import countries.globaleValue
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

class PostOrderItemUrl(
    val cartServices: CartServicesImpl,
    val requestBuilder: HttpRequestBuilder,
    val country: Country,
    val orderId: String,
    val lastMinute: Boolean,
    val campaignId: Long?
) : (URLBuilder, URLBuilder) -> Unit {

    override fun invoke(url: URLBuilder, it: URLBuilder) {
        cartServices.addCountryParameters(requestBuilder, country)
        requestBuilder.method = HttpMethod.Post
        url.encodedPath = "v1/order/$orderId/product"
        requestBuilder.parameter("globale", country.globaleValue())
        // last_minute is always sent as the Boolean's text, e.g. last_minute=false.
        requestBuilder.parameter("last_minute", lastMinute)
        // campaignId is added only when it is non-null, e.g. 42L becomes campaignId=42, and null
        // leaves the parameter out.
        campaignId?.let { requestBuilder.parameter("campaignId", it.toString()) }
    }
}
