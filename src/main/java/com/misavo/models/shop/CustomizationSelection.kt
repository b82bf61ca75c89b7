/*
 * Serializable customization choice in which all five fields accept null, with message held as a
 * list of strings.
 */
package com.misavo.models.shop

import kotlinx.serialization.Serializable

@Serializable
data class CustomizationSelection (
    val position: String?,
    val message: List<String>?,
    val color: String?,
    val type: String?,
    val format: String?
)
