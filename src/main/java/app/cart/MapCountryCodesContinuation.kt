/*
 * Builds a lookup from address codes to country data out of the config. Every available country
 * across all sites gets an entry under its uppercased ISO2 code, and each of its subdivisions gets
 * an extra entry under the combined country-subdivision code. Labels are localized in the current
 * language, and one subdivision list is shared by the country entry and all its subdivision
 * entries.
 */
package app.cart

import app.cache2.LanguageStore
import com.misavo.model.business.GetConfigBMImpl
import com.misavo.model.models.config.Config
import com.misavo.model.models.config.SiteConfig
import com.misavo.models.delivery.AddressCountryData
import com.misavo.models.delivery.AddressState
import java.util.Locale

class MapCountryCodesContinuation(private val configBm: GetConfigBMImpl) {
    suspend operator fun invoke(config: Config): Map<String, AddressCountryData> {
        // The language code is lowercased with the default locale before labels are looked up.
        val language = (com.google.firebase.perf.util.a_2.a!!.get(LanguageStore::class) as LanguageStore)
            .current().lang.lowercase(Locale.getDefault())
        // Countries from all sites are flattened into one list, and those that isCountryAvailable
        // rejects are dropped; since toMap keeps the last value for a key, a code repeated across
        // sites resolves to the later one.
        return config.confSites.flatMap<SiteConfig, SiteConfig.CountryConfig>(SiteConfig::countries)
            .filter(GetConfigBMImpl.Companion::isCountryAvailable)
            .flatMap { countryConfig ->
                val countryLabel = GetConfigBMImpl.getLocalizedLabel(language, countryConfig.labels)
                val countryISO = countryConfig.iso2.uppercase()
                val countryId = countryConfig.idLegacy
                // A null children list counts as empty, so such a country takes the single-entry
                // branch.
                val subdivisions = countryConfig.children.orEmpty().map {
                    AddressState(
                        label = GetConfigBMImpl.getLocalizedLabel(language, it.labels),
                        legacyId = it.idLegacy,
                        iso2 = it.iso2
                    )
                }
                // A country with iso2 "us" and a child "ca" yields the keys "US" with state null
                // and "US-CA" with state set to that child; a country without children yields only
                // "US" with states null.
                if (subdivisions.isNotEmpty()) {
                    listOf(
                        countryISO to AddressCountryData(
                            label = countryLabel,
                            legacyId = countryId,
                            iso2 = countryISO,
                            idCapAdresse = countryConfig.idCapAdresse,
                            state = null,
                            states = subdivisions
                        )
                    ) + subdivisions.map {
                        (countryConfig.iso2 + "-" + it.iso2).uppercase() to AddressCountryData(
                            label = countryLabel,
                            legacyId = countryId,
                            iso2 = countryISO,
                            idCapAdresse = countryConfig.idCapAdresse,
                            state = it,
                            states = subdivisions
                        )
                    }
                } else listOf(
                    countryISO to AddressCountryData(
                        label = countryLabel,
                        legacyId = countryId,
                        iso2 = countryISO,
                        idCapAdresse = countryConfig.idCapAdresse,
                        state = null,
                        states = null
                    )
                )
            }
            .toMap()
    }
}
