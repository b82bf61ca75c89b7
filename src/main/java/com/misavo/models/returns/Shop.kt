/*
 * Serializable shop record holding its brand, enabled flag, address and opening hours.
 */
package com.misavo.models.returns

import com.misavo.models.AddressInfos
import kotlinx.serialization.Serializable

/**
 * openHours maps string keys to lists of ReturnRelayPoint.HoursSlot, so one key can hold several
 * slots.
 */
@Serializable
data class Shop(
    val uid: String,
    val brandCode: String,
    val description: String,
    val enabled: Boolean,
    val address: AddressInfos,
    val openHours: Map<String, List<ReturnRelayPoint.HoursSlot>>
)
