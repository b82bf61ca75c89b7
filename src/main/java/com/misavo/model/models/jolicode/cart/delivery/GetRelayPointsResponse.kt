/*
 * Serializable shape of a relay point list: each relay has an id, name, address and opening hours,
 * read from opening_hours, mapping a string key to begin–end time slots.
 */
package com.misavo.model.models.jolicode.cart.delivery

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import time.TimeValue

@Serializable
data class GetRelayPointsResponse(val relays: List<Relay>) {

    @Serializable
    data class Relay(
        val id: String,
        val name: String,
        val relayAddress: Address,
        @SerialName("opening_hours") val openingHours: Map<String, List<RelayOpeningHoursSlot>>,
    ) {

        /**
         * Every field has a default, so missing JSON keys decode to empty strings and zero
         * coordinates.
         */
        @Serializable
        data class Address(
            val address: String = "",
            val postcode: String = "",
            val city: String = "",
            val latitude: Double = 0.0,
            val longitude: Double = 0.0,
        )
    }

    @Serializable
    data class RelayOpeningHoursSlot(
        val begin: TimeValue,
        val end: TimeValue,
    )
}
