/*
 * Serializable response wrapping the required list of available ShippingMode entries.
 */
package com.misavo.model.models.jolicode.cart.delivery

import kotlinx.serialization.Serializable

@Serializable
data class GetDeliveryModesResponse(
    val availableShippingModes: List<ShippingMode>
)
