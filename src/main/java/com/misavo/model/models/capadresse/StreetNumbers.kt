/*
 * Wraps the street-number list; address has no default, so decoding needs that key.
 */
package com.misavo.model.models.capadresse

import kotlinx.serialization.Serializable

@Serializable
data class StreetNumbers(
    val address: List<StreetNumber>
)
