/*
 * Serializable alert list entry that wraps a single Product.
 */
package com.misavo.model.models.jolicode

import kotlinx.serialization.Serializable

@Serializable
data class AlertResponseItem(
    val product: Product
)
