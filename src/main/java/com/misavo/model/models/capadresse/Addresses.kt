/*
 * Wraps a list of Address records; the list is required, having no default.
 */
package com.misavo.model.models.capadresse

import kotlinx.serialization.Serializable

@Serializable
data class Addresses(
    val address: List<Address>,
)
