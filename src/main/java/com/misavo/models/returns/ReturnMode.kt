/*
 * Serializable return mode carrying both a string uid and an integer id.
 */
package com.misavo.models.returns

import kotlinx.serialization.Serializable

@Serializable
data class ReturnMode(
    val uid: String,
    val id: Int,
    val name: String,
    val type: String
)
