/*
 * Per-app settings where absent keys decode to defaults: no minimum version, maintenance off,
 * default features.
 */
package com.misavo.model.models.config

import kotlinx.serialization.Serializable

@Serializable
data class AppConfig(val minVersion: Long? = null,
                     val maintenance: Boolean? = false,
                     val features: FeaturesConfig = FeaturesConfig())
