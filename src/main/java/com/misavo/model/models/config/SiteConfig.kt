/*
 * Holds a site's serializable configuration: language, site and currency identifiers, URLs,
 * miscellaneous settings and per-country entries with their own optional settings.
 */
package com.misavo.model.models.config

import com.misavo.models.config.SiteMisc
import com.misavo.models.config.SiteUrls
import com.misavo.models.config.State
import com.misavo.models.returns.OrderReturn
import kotlinx.serialization.Serializable

/**
 * Properties with defaults may be absent from the input; any other property that is missing makes
 * decoding fail.
 */
@Serializable
data class SiteConfig(
    val idLang: String,
    val idLangLegacy: Long,
    val idSite: String,
    val idSiteArcane: String = "",
    val isoCurrency: String,
    val idCurrency: Long,
    val urls: SiteUrls,
    val misc: SiteMisc,
    val countries: List<CountryConfig>,
) {
    /**
     * Unlike SiteConfig, this is not a data class, so it has no generated equals or copy.
     */
    @Serializable
    class CountryConfig(
        val idLegacy: Long,
        val iso2: String,
        val idCapAdresse: String,
        val isoCurrencyGlobalE: String? = null,
        val merchAccount: String,
        val deliveryType: Int,
        val labels: Map<String, String>,
        val children: List<State>? = null,
        val misc: SiteMisc? = null,
        val isoCurrency: String? = null,
        val idCurrency: Long? = null,
        val urls: SiteUrls? = null,
        val orderReturns: OrderReturn? = null,
    )
}
