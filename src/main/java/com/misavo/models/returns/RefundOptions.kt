/*
 * Serializable refund choices; additionalInformations falls back to an empty list when input omits
 * it.
 */
package com.misavo.models.returns

import kotlinx.serialization.Serializable

@Serializable
data class RefundOptions(
    val availableRefundModes: List<String>,
    val additionalInformations: List<AdditionalInformation> = emptyList()
)
