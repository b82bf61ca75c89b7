/*
 * Holds a required label and value plus optional top, right, bottom and left strings; decoding
 * fails when label or value is missing, since only they lack defaults.
 */
package com.misavo.model.models.jolicode

import kotlinx.serialization.Serializable

@Serializable
data class PositionV2(
    val label: String,
    val value: String,
    val top: String? = null,
    val right: String? = null,
    val bottom: String? = null,
    val left: String? = null,
)
