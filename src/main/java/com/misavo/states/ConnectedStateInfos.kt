/*
 * Serializable session state pairing a user id with its Token.
 */
package com.misavo.states

import kotlinx.serialization.Serializable

@Serializable
data class ConnectedStateInfos(
    val token: Token,
    val userId: String,
)
