/*
 * Holds a donation push's name, text, optional image URL and donation products for
 * kotlinx.serialization; every field has a default, so absent keys decode as empty values.
 */
package com.misavo.model.models.jolicode.config

import com.misavo.model.models.jolicode.ProductDonation
import kotlinx.serialization.Serializable

@Serializable
data class GetPushProductsResponseDonation(
    val name: String = "",
    val text: String = "",
    val imageUrl: String? = null,
    val products: List<ProductDonation> = emptyList()
)
