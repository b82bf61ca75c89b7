/*
 * Serializable body that pairs an EAN string with a user UUID string.
 */
package com.misavo.model.models.jolicode

import kotlinx.serialization.Serializable

@Serializable
data class AddAlertRequest(
    val ean: String,
    val userUuid: String
)
