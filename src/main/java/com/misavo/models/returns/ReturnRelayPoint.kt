/*
 * Serializable relay point record holding an address, coordinates and opening hours, each hours
 * entry mapping a string key to a list of begin/end slots.
 */
package com.misavo.models.returns

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
data class ReturnRelayPoint(
    val id: String,
    val name: String,
    val searchPostalCode: String,
    val address: String,
    val postalCode: String,
    val city: String,
    val latitude: Double,
    val longitude: Double,
    val openingHours: Map<String, List<HoursSlot>>,
) {
    /**
     * Decoding accepts begin or startTime and end or endTime as keys; encoding writes begin and
     * end.
     */
    @Serializable
    data class HoursSlot(
        @JsonNames("begin", "startTime") val begin: String,
        @JsonNames("end", "endTime") val end: String,
    )
}
