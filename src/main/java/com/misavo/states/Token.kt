package com.misavo.states

import kotlinx.serialization.Serializable

/**
 * The signed-in user's tokens, saved with the connected state. Times are local epoch ms at which
 * each token expires.
 */
@Serializable
data class Token(
    val localAuthTimeMs: Long,
    val localRefreshTokenAuthTimeMs: Long,
    val accessToken: String,
    val refreshToken: String,
) {
    /** When the access token expires. */
    val expiration: Long get() = localAuthTimeMs
}
