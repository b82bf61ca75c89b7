/*
 * Serializable e-card check result: a Double balance paired with its currency string.
 */
package com.misavo.model.models.jolicode.user

import kotlinx.serialization.Serializable

@Serializable
data class CheckECardResponseData(
    val balance: Double,
    val currency: String
)
