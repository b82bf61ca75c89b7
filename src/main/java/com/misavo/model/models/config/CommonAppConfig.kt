package com.misavo.model.models.config

import kotlinx.serialization.Serializable

/**
 * imageOptInNotifs decodes to null when the key is absent.
 */
@Serializable
data class CommonAppConfig(val imageOptInNotifs: String? = null)
