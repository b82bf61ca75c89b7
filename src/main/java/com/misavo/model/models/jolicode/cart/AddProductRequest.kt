/*
 * Serializable cart request carrying EAN codes plus optional customizations, color, position, type
 * and format.
 */
package com.misavo.model.models.jolicode.cart

import kotlinx.serialization.Serializable

/**
 * The nullable fields have no defaults, so kotlinx.serialization still expects their keys when
 * decoding, though null is allowed.
 */
@Serializable
data class AddProductRequest(
    val eans: List<String>,
    val customizations: List<String>?,
    val color: String?,
    val position: String?,
    val type: String?,
    val format: String?,
)
