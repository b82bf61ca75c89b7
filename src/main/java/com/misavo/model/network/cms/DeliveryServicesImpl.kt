/*
 * Implements the delivery calls for a cart. Each method builds its request through a dedicated
 * configurer object and sends it with callWithAuthent, using the caller's credentials, or with
 * callWithAuthentIfPossible. It then decodes the response body. Listing calls unwrap a list from a
 * response wrapper, while cart updates return the decoded CartInfos. Configurers receive this
 * instance as their services argument.
 */
package com.misavo.model.network.cms

import auth.Credentials
import com.misavo.model.models.jolicode.cart.CartInfos
import com.misavo.model.models.jolicode.cart.delivery.DeliveryAddress
import com.misavo.model.models.jolicode.cart.delivery.GetDeliveryModesResponse
import com.misavo.model.models.jolicode.cart.delivery.GetRelayPointsResponse
import com.misavo.model.models.jolicode.cart.delivery.SetShippingModeRequest
import com.misavo.models.config.Country
import io.ktor.client.call.body
import store.api.ApiConfig
import store.api.DeliveryModesRequestConfigurer
import com.misavo.model.models.jolicode.cart.delivery.ShippingMode
import store.api.DeliveryServices

/**
 * Delivery endpoints: shipping modes, relay points and the cart's shipping / billing choices.
 */
class DeliveryServicesImpl internal constructor(override val context: ApiConfig) : DeliveryServices {

    /**
     * Only availableShippingModes is kept from the decoded GetDeliveryModesResponse. A null
     * parcelWeight is handed to the configurer unchanged.
     */
    override suspend fun getDeliveryModes(
        country: Country,
        credentials: Credentials,
        cartId: String,
        parcelWeight: String?
    ): List<ShippingMode> =
        callWithAuthent(credentials, null, DeliveryModesRequestConfigurer(this, country, parcelWeight, cartId))
            .body<GetDeliveryModesResponse>().availableShippingModes

    /**
     * Postcode lookup. The URL configurer is created inside the request block so that it can
     * capture that block's request builder.
     */
    override suspend fun getRelayPoints(
        country: Country,
        relayCarrier: String?,
        postCode: String
    ): List<GetRelayPointsResponse.Relay> =
        callWithAuthentIfPossible {
            // this@DeliveryServicesImpl is the service, while plain this is the HttpRequestBuilder
            // receiver, on which RelayPointUrlConfigurer also sets the method.
            url(RelayPointUrlConfigurer(this@DeliveryServicesImpl, country, this, relayCarrier, postCode))
        }.body<GetRelayPointsResponse>().relays

    /**
     * The coordinate lookup passes a ready-made configurer, because RelayPointsRequestConfigurer
     * gets the builder as its invoke argument.
     */
    override suspend fun getRelayPoints(
        country: Country,
        relayCarrier: String?,
        latitude: Double,
        longitude: Double
    ): List<GetRelayPointsResponse.Relay> =
        callWithAuthentIfPossible(RelayPointsRequestConfigurer(relayCarrier, country, this, latitude, longitude))
            .body<GetRelayPointsResponse>().relays

    /**
     * The arguments map by position, so shipmentId becomes the configurer's relayCarrier, cartId
     * its orderId and shippingModeId its carrierId.
     */
    override suspend fun setShippingMode(
        country: Country,
        cartId: String,
        credentials: Credentials,
        shipmentId: String,
        shippingModeId: String,
        relay: SetShippingModeRequest.OrderDeliveryRelay?,
        billingAddress: DeliveryAddress?,
        useBillingAddressAsShipping: Boolean?
    ): CartInfos =
        callWithAuthent(
            credentials,
            null,
            SetShippingModeConfigurer(
                relay,
                billingAddress,
                useBillingAddressAsShipping,
                this,
                country,
                shipmentId,
                cartId,
                shippingModeId
            )
        ).body()

    /**
     * cartId is passed as the configurer's orderId.
     */
    override suspend fun setBillingAddress(
        country: Country,
        credentials: Credentials,
        cartId: String,
        billingAddress: DeliveryAddress
    ): CartInfos =
        callWithAuthent(credentials, null, SetBillingAddressConfigurer(billingAddress, this, country, cartId))
            .body()

}
