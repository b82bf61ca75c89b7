/*
 * Describes a user record serialized with kotlinx.serialization, with birthDate handled by the
 * ReturnDefaults serializer.
 */
package com.misavo.model.models.jolicode.user

import app.json.ReturnDefaults
import dates.DateValue
import kotlinx.serialization.Serializable

/**
 * firstName, email and nbOrders have no defaults, so they must be supplied; gender otherwise falls
 * back to 2.
 */
@Serializable
data class User(
    val gender: Long = 2,
    val firstName: String,
    val lastName: String? = null,
    val email: String,
    val nbOrders: Long,
    @Serializable(with = ReturnDefaults::class)
    val birthDate: DateValue? = null,
    val phone: String? = null,
    val newsletterSubscriptionStatus: Boolean? = null,
)
