package com.misavo.model.models.config

import kotlinx.serialization.Serializable

/**
 * imageOptInNotifs and defaultLabel decode to null when the key is absent.
 */
@Serializable
data class CommonAppConfig(val imageOptInNotifs: String? = null,
                           val defaultLabel: String? = null)
