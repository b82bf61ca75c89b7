/*
 * Groups app settings; decoding fails without an android entry, while common defaults to null.
 */
package com.misavo.model.models.config

import kotlinx.serialization.Serializable

@Serializable
data class AppsConfig(val android: AppConfig,
                      val common: CommonAppConfig? = null)
