/*
 * Serializable color filter entry holding a name, a uuid and an integer priority.
 */
package com.misavo.model.models

import kotlinx.serialization.Serializable

@Serializable
data class ColorFilter(
    val name: String,
    val uuid: String,
    val priority: Int
)
