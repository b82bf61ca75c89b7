/*
 * Root configuration holding app settings and a list of site configurations, both required when
 * decoding.
 */
package com.misavo.model.models.config

import kotlinx.serialization.Serializable

@Serializable
data class Config(val confApps: AppsConfig,
                  val confSites: List<SiteConfig>)
