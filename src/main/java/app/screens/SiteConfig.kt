package app.screens

import com.misavo.models.config.SiteUrls

/** The current country's site: its URLs, its country code and its Global-e identifiers. */
interface SiteConfig {
    val siteUrls: SiteUrls?
    val isoCountry: String?

    fun getGlobalEInfos(): GlobalEInfos?

    /** The country (ISO 2) and the merchant account the Global-e checkout runs under. */
    data class GlobalEInfos(val iso2Country: String, val merchantId: String)
}
