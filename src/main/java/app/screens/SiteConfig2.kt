/*
 * Exposes site URLs, the ISO country and optional GlobalEInfos country and currency.
 */
package app.screens

import com.misavo.models.config.SiteUrls

interface SiteConfig2 {
    val siteUrls : SiteUrls
    val globalEInfos : GlobalEInfos?

    data class GlobalEInfos(val iso2Country: String, val isoCurrencyGlobalE: String)

    val isoCountry : String
}
