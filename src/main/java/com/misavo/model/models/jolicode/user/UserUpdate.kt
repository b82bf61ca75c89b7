/*
 * Carries the user fields of an update, serialized with kotlinx.serialization and ReturnDefaults
 * for birthDate.
 */
package com.misavo.model.models.jolicode.user

import app.json.ReturnDefaults
import dates.DateValue
import kotlinx.serialization.Serializable

/**
 * No property has a default value; email is the only non-nullable field, while every other field
 * accepts null.
 */
@Serializable
data class UserUpdate (
    val gender: Long?,
    val firstName: String?,
    val lastName: String?,
    val email: String,
    @Serializable(with = ReturnDefaults::class)
    val birthDate: DateValue?,
    val phone: String?,
    val subscribedToInvitationsEmails: Boolean?
)
