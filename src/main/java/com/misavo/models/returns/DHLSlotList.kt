/*
 * Serializable wrapper holding the Slot list decoded from one JSON object.
 */
package com.misavo.models.returns

import kotlinx.serialization.Serializable

@Serializable
data class DHLSlotList(
    val slots: List<Slot>
)
