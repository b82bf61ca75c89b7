/*
 * Serializable body with text rows, a required position, and nullable color, type and format.
 */
package com.misavo.model.models.jolicode.cart

import kotlinx.serialization.Serializable

@Serializable
data class UpdateCustomisationRequest(
    val rows: List<String>,
    val color: String?,
    val position: String,
    val type: String?,
    val format: String?
)
