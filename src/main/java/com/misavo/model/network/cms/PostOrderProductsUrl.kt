/*
 * Sets up a Ktor POST adding products to an order without an id in the path. It adds globale plus
 * optional last-minute and campaign parameters.
 */
package com.misavo.model.network.cms

import com.misavo.models.config.Country
import countries.globaleValue
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

class PostOrderProductsUrl(
    val cartServices: CartServicesImpl,
    val requestBuilder: HttpRequestBuilder,
    val country: Country,
    val lastMinute: Boolean?,
    val campaignId: Long?
) : (URLBuilder, URLBuilder) -> Unit {

    override fun invoke(url: URLBuilder, it: URLBuilder) {
        cartServices.addCountryParameters(requestBuilder, country)
        requestBuilder.method = HttpMethod.Post
        url.encodedPath = "v1/order/product"
        requestBuilder.parameter("globale", country.globaleValue())
        // Unlike the per-order variant, lastMinute is nullable here and the parameter is omitted
        // when null, giving three cases: true, false or absent.
        lastMinute?.let{ requestBuilder.parameter("last_minute", it) }
        campaignId?.let { requestBuilder.parameter("campaignId", it.toString()) }
    }
}
