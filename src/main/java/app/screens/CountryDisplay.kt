package app.screens

import com.misavo.models.config.Country
import com.misavo.models.config.SiteUrls
import java.util.Locale

/** How a country is shown: its label in the device language. */
class CountryDisplay(val label: String?)

/**
 * The country's label in the device language, else in English, else the first one it has; null
 * when it has no labels.
 */
val Country.display: CountryDisplay
    get() = CountryDisplay(
        labels[Locale.getDefault().language.lowercase(Locale.ROOT)] ?: labels["en"] ?: labels.values.firstOrNull()
    )

/** The site URLs of the country. */
val Country.siteUrls: SiteUrls get() = urls

/** The merchant account of the country's payments. */
val Country.merchantId: String? get() = merchAccount

/** The site's home page URL. */
val SiteUrls.baseUrl: String? get() = route

/** The site's home page URL (same as baseUrl). */
val SiteUrls.siteUrl: String? get() = route

/** Where the about page of the site leads: the about-us page, else the home page. */
val SiteUrls.landingUrl: String? get() = aboutUs ?: route
