/*
 * Declares the delivery calls of one order, run on the context config. Relay points are looked up
 * through two overloads, by post code or by latitude and longitude. The carrier is optional in
 * both. setShippingMode takes the shipment and mode ids. Its relay, billing address and flag may
 * each be null.
 */
package store.api

import auth.Credentials
import com.misavo.model.models.jolicode.cart.CartInfos
import com.misavo.model.models.jolicode.cart.delivery.DeliveryAddress
import com.misavo.model.models.jolicode.cart.delivery.GetDeliveryModesResponse
import com.misavo.model.models.jolicode.cart.delivery.GetRelayPointsResponse
import com.misavo.model.models.jolicode.cart.delivery.SetShippingModeRequest
import com.misavo.model.models.jolicode.cart.delivery.ShippingMode
import com.misavo.models.config.Country

/** Delivery modes, relay points, shipping mode and billing address of an order. */
interface DeliveryServices : CmsApi {
    val context: ApiConfig
    /**
     * delegate is context.
     */
    override val delegate: ApiConfig get() = context

    suspend fun getDeliveryModes(country: Country, credentials: Credentials, cartId: String, parcelWeight: String?): List<ShippingMode>
    suspend fun getRelayPoints(country: Country, relayCarrier: String?, postCode: String): List<GetRelayPointsResponse.Relay>
    /**
     * Same lookup as the post-code overload, by coordinates instead.
     */
    suspend fun getRelayPoints(country: Country, relayCarrier: String?, latitude: Double, longitude: Double): List<GetRelayPointsResponse.Relay>
    suspend fun setShippingMode(country: Country, cartId: String, credentials: Credentials, shipmentId: String, shippingModeId: String, relay: SetShippingModeRequest.OrderDeliveryRelay?, billingAddress: DeliveryAddress?, useBillingAddressAsShipping: Boolean?): CartInfos
    suspend fun setBillingAddress(country: Country, credentials: Credentials, cartId: String, billingAddress: DeliveryAddress): CartInfos
}
