/*
 * Serializable donation article identified by EAN and label, with an optional shop variant.
 */
package com.misavo.models.cart

import com.misavo.models.shop.Variant
import kotlinx.serialization.Serializable

@Serializable
data class DonationArticle(
    val ean: String,
    val label: String,
    val variant: Variant?
)
