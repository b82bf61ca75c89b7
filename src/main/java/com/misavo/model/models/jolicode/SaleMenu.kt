/*
 * Serializable sale menu with an optional media URL and child list, both null when absent.
 */
package com.misavo.model.models.jolicode

import kotlinx.serialization.Serializable

@Serializable
data class SaleMenu(
    val mediaUrl: String? = null,
    val children: List<MenuChildren>? = null
)
