/*
 * Serializable user payload whose birth date is encoded through DateSerializer, while the other
 * fields use default kotlinx.serialization handling.
 */
package com.misavo.model.models.jolicode

import kotlinx.serialization.Serializable
import values.DateValue as d_2
import values.DateSerializer

/**
 * No field has a default, so every constructor call must pass all ten values, nulls included.
 */
@Serializable
data class PutUserRequest(
    val firstName: String,
    val familyName: String,
    val email: String,
    val gender: Long?,
    @Serializable(with = DateSerializer::class)
    val birthDate: d_2?,
    val phone: String?,
    val misavoLegacyId: Long?,
    val octobreLegacyId: Long?,
    val subscribedToInvitationsEmails: Boolean?,
    val subscribedToAmourPostalEmails: Boolean?
)
