/*
 * Decodes a state record; idLegacy, iso2 and labels have no defaults, so each must be present.
 */
package com.misavo.models.config

import kotlinx.serialization.Serializable

@Serializable
data class State(
    val idLegacy: Long,
    val iso2: String,
    val idCapAdresse: String? = null,
    val merchAccount: String? = null,
    val deliveryType: Int? = null,
    val labels: Map<String, String>,
)
