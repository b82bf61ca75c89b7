/*
 * Serializable name and translation string pair, with both fields required when decoding.
 */
package com.misavo.models.returns

import kotlinx.serialization.Serializable

@Serializable
data class Motive(
    val name: String,
    val translation: String
    )
