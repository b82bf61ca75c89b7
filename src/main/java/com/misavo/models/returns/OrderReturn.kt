/*
 * Serializable pair holding a return label provider's name and its link.
 */
package com.misavo.models.returns

import kotlinx.serialization.Serializable

@Serializable
data class OrderReturn(
    val returnLabelProviderName: String,
    val returnLabelProviderLink: String
)
