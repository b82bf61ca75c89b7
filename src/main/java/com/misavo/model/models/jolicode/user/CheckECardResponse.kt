/*
 * Serializable envelope that nests the e-card check result under its data field.
 */
package com.misavo.model.models.jolicode.user

import kotlinx.serialization.Serializable

@Serializable
data class CheckECardResponse(
    val data: CheckECardResponseData
)
