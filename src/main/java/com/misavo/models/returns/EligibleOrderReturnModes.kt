/*
 * Serializable pair of ReturnMode and Shop lists, both required when decoding.
 */
package com.misavo.models.returns

import kotlinx.serialization.Serializable

@Serializable
data class EligibleOrderReturnModes(
    val returnModes: List<ReturnMode>,
    val shops: List<Shop>
)
