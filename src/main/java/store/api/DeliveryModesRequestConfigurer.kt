/*
 * A request-builder function that points a request at one cart's delivery-choices url.
 */
package store.api

import com.misavo.model.network.cms.DeliveryServicesImpl
import com.misavo.model.network.cms.OrderDeliveryChoicesUrlBlock
import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder

/**
 * GET v1/payment/order-delivery-choices/{cartId}/{parcelWeight}: delivery modes of an order
 * (weight "0" when none is given).
 */
class DeliveryModesRequestConfigurer(
    private val services: DeliveryServicesImpl,
    private val country: Country,
    private val parcelWeight: String?,
    private val cartId: String,
) : (HttpRequestBuilder) -> Unit {
    override fun invoke(builder: HttpRequestBuilder) {
        // The HTTP method is not set here, so the builder's own method, GET by default in Ktor,
        // stays. A null parcelWeight is passed as "0".
        builder.url(OrderDeliveryChoicesUrlBlock(services, country, builder, cartId, parcelWeight ?: "0"))
    }
}
