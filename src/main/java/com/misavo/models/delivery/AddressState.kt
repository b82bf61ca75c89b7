/*
 * Serializable value holding a label, a numeric legacyId and an iso2 string.
 */
package com.misavo.models.delivery

import kotlinx.serialization.Serializable

@Serializable
data class AddressState constructor(
    val label: String,
    val legacyId: Long,
    val iso2: String,
)
