/*
 * Holds an error's code and message, either of which may be absent.
 */
package com.misavo.model.network.cms

import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so a payload missing either key still decodes.
 */
@Serializable
data class CMSError(
    val code: String? = null,
    val message: String? = null,
)
