/*
 * Holds one country's site configuration as an immutable record, nesting SiteUrls, SiteMisc and an
 * optional list of State children.
 */
package com.misavo.models.config

import kotlinx.serialization.Serializable

/**
 * Only idSiteArcane and isoCurrencyGlobalE have defaults, so they are the only keys that can be
 * absent from decoded input.
 */
@Serializable
data class Country(
    val idLang: String,
    val idLangLegacy: Long,
    val idSite: String,
    val idSiteArcane: String = "??",
    val isoCurrency: String,
    val urls: SiteUrls,
    val misc: SiteMisc,
    val idLegacy: Long,
    val iso2: String,
    val idCapAdresse: String,
    val isoCurrencyGlobalE: String? = null,
    val merchAccount: String,
    val deliveryType: Int,
    val labels: Map<String, String>,
    val children: List<State>?
)
