/*
 * Serializable shop color with a string id and integer red, green and blue components.
 */
package com.misavo.models.shop

import kotlinx.serialization.Serializable

@Serializable
data class Color(
        val id: String,
        val r: Int,
        val g: Int,
        val b: Int)
