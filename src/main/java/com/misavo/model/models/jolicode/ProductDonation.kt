/*
 * Donation entry; decoding fails without selectedVariant, the only field lacking a default.
 */
package com.misavo.model.models.jolicode

import kotlinx.serialization.Serializable

@Serializable
data class ProductDonation(
    val name: String = "",
    val selectedVariant: Variant,
)
