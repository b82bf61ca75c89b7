/*
 * Serializable filter entry that satisfies NamedFilter through its name, plus a uuid and integer
 * priority.
 */
package com.misavo.models.shop

import filter.NamedFilter
import kotlinx.serialization.Serializable

@Serializable
data class ColorFilter(
        override val name: String,
        val uuid: String,
        val priority: Int
) : NamedFilter
