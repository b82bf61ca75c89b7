/*
 * Builds the URL that fetches an order's delivery choices. When invoked as a URL block, it adds
 * country parameters through DeliveryServicesImpl, sets the method to GET and builds the path from
 * the order number and the delivery choice.
 */
package com.misavo.model.network.cms

import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

internal class OrderDeliveryChoicesUrlBlock(private val contentServices: DeliveryServicesImpl,
                                                     private val country: Country,
                                                     private val requestBuilder: HttpRequestBuilder,
                                                     private val orderNumber: String,
                                                     private val deliveryChoice: String) :
    (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(p1: URLBuilder, p2: URLBuilder) {
        contentServices.addCountryParameters(requestBuilder, country);
        requestBuilder.method = HttpMethod.Get
        // For orderNumber 123 and deliveryChoice HOME this gives
        // v1/payment/order-delivery-choices/123/HOME; both values are inserted as they are,
        // because encodedPath expects text that is already encoded.
        p1.encodedPath =
            "v1/payment/order-delivery-choices/${orderNumber}/${deliveryChoice}";
    }

}
