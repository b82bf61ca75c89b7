/*
 * Carries an access and refresh token pair, mapped to the JSON keys access_token and
 * refresh_token.
 */
package com.misavo.model.models.keycloak

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AuthParams(
    @SerialName("access_token") val access_token: String,
    @SerialName("refresh_token") val refresh_token: String
)
