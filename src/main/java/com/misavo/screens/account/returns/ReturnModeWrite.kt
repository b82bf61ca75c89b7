/*
 * Serializable data class holding a single return mode uid string.
 */
package com.misavo.screens.account.returns

import kotlinx.serialization.Serializable

@Serializable
data class ReturnModeWrite(
    val uid: String,
)
