/*
 * Serializable sale reference whose menu, link and path all default to null.
 */
package com.misavo.model.models.jolicode

import kotlinx.serialization.Serializable

@Serializable
data class Sale(
    val menu: SaleMenu? = null,
    val link: String? = null,
    val path: String? = null
)
