/*
 * Maps a token payload's exp and sub JSON keys; both are required because neither has a default.
 */
package com.misavo.model.models.keycloak

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TokenPayload(
    @SerialName("exp") val exp: Long,
    @SerialName("sub") val sub: String
)
