/*
 * Wraps a list of motives, serialized under the key order_return_motives instead of the property
 * name.
 */
package com.misavo.models.returns

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OrderReturnMotives(
    @SerialName("order_return_motives")
    val orderReturnMotives: List<Motive>
)
