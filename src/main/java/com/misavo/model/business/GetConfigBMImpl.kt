/*
 * Loads the remote app config through a cached loader and turns its site and country entries into
 * Country values the app can select. Restoring or choosing a country builds a CartContext from a
 * ConfStateInfos and stores it on the shared RootState, so the country calls here write into that
 * state. Most readers take the config from configCache, either from the stored copy or through
 * refresh. Address data is a second cache derived from that same config. Availability filtering
 * and parent-to-child field merging live in the companion and are applied before a country is
 * returned.
 */
package com.misavo.model.business

import tracking.OrderTracker as AnalyticsTracker
import com.google.firebase.perf.util.a_2
import com.misavo.model.models.config.Config
import com.misavo.model.models.config.SiteConfig
import com.misavo.model.models.config.SiteConfig.CountryConfig
import com.misavo.models.config.Country
import com.misavo.models.config.SiteMisc
import com.misavo.models.config.SiteUrls
import com.misavo.models.config.TabBarDynamicItemTarget
import com.misavo.models.delivery.AddressCountryData
import com.misavo.models.returns.OrderReturn
import com.misavo.states.ConfStateInfos
import config.ConfigSource
import app.cache2.CacheNamespace
import app.cache2.CacheProvider
import app.cache2.LanguageStore as AppLanguage
import logging.Logger
import observers.CountryChangeObserver
import config.state.ConfigRef
import config.state.CountryConfStatus
import config.state.CountryConfigState
import state.CartContext
import state.RootState
import kotlinx.coroutines.delay
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import app.cart.MapCountryCodesContinuation
import app.cart.FetchConfigContinuation
import kotlinx.serialization.Serializable
import java.util.Locale

/**
 * Cache namespace "config". The rootState passed in receives the cart context whenever a country
 * is restored or selected.
 */
class GetConfigBMImpl(private val rootState: RootState) : CacheNamespace("config") {
    internal val remoteConfig: ConfigSource = a_2.a!!.get(ConfigSource::class)
    private val analyticsTracker: AnalyticsTracker = a_2.a!!.get(AnalyticsTracker::class)
    /**
     * Config cache stored under "SITES_CONFIG" in the global store; its loader runs
     * FetchConfigContinuation with this instance.
     */
    private val configCache = SerialCache(
        "SITES_CONFIG",
        Config.serializer(),
        CacheProvider.globalStore,
        300000L
    ) { FetchConfigContinuation(this)() }

    /**
     * Restores a previously saved country, with three outcomes: an exact match gives Resolved, a
     * same-iso2 fallback gives Idle after a fresh selection, and no match gives Unresolved.
     */
    suspend fun checkConfAndInitializeCountryWithRestoredKeyInfos(countryKeyInfos: CountryKeyInfos): CountryConfStatus {
        //Reads the cached config, fetching it when absent
        val configuration = configCache.readCache() ?: configCache.refresh(null)

        //Checks if the restored country still exists in the new config
        val countries = configuration.confSites.flatMap { siteConfig ->
            siteConfig.countries
                .filter(::isCountryAvailable)
                .map { fullCountryConfig ->
                    buildCountry(siteConfig, fullCountryConfig)
                }
        }

        // An exact match needs all four saved keys to agree; only iso2 is compared
        // case-insensitively, while site, currency and language must be equal as stored.
        val oldCountry = countries.firstOrNull { country ->
            country.iso2.uppercase() == countryKeyInfos.iso2Country.uppercase() && country.idSite == countryKeyInfos.idSite && country.isoCurrency == countryKeyInfos.isoCurrency && country.idLang == countryKeyInfos.idLang
        }

        return if (oldCountry != null) {
            //If the restored country still exists, restore its cart context
            val cartInfos =
                ConfStateInfos(
                    oldCountry,
                    countryKeyInfos.idLang,
                    countryKeyInfos.idSite,
                    countryKeyInfos.iso2Country,
                    countryKeyInfos.isoCurrency
                )
            // The context is replaced directly here, without resetCart, so the existing cart
            // survives a restore.
            rootState.cartContext = CartContext(rootState, cartInfos)
            CountryConfStatus.Resolved
        } else {
            //Else if the same iso2 country exists, select it
            val similarCountry = countries.firstOrNull { country -> country.iso2 == countryKeyInfos.iso2Country }
            // This fallback matches on iso2 alone and takes the first such entry in config order.
            // selectCountry then resets the cart, so a country whose site, language or currency
            // changed starts with an empty cart.
            if (similarCountry != null) {
                selectCountry(similarCountry)
                CountryConfStatus.Idle
            } else {
                //Else, the country disappeared from the new config
                CountryConfStatus.Unresolved
            }
        }
    }

    /** Address data per country (and subdivision) key, built from the config. */
    val addressCountries by lazy {
        // Built on first access to addressCountries. Its loader maps country codes from the
        // config, reading or refreshing configCache first.
        SerialCache(
            "ADDRESS_COUNTRIES",
            MapSerializer(String.serializer(), AddressCountryData.serializer()),
            CacheProvider.globalStore,
            300000L
        ) { MapCountryCodesContinuation(this)(configCache.readCache() ?: configCache.refresh(null)) }
    }
    /**
     * The tag is lowercased with the default locale before label lookup. For example, "FR" becomes
     * "fr", which is then looked up in each country's labels map.
     */
    suspend fun getConfigsRefsWithLocalLabel(idLang: AppLanguage.LocaleTag): List<ConfigRef> {
        val lang = idLang.value.lowercase(Locale.getDefault())
        // This goes straight to refresh(null), without trying readCache first as the restore path
        // does. Results are sorted by their localized label.
        return configCache.refresh(null).confSites.flatMap { site ->
            site.countries.filter(::isCountryAvailable).map { country ->
                val label = getLocalizedLabel(lang, country.labels)
                ConfigRef(buildCountry(site, country), label)
            }
        }.sortedWith(compareBy { it.label })
    }

    suspend fun getCountriesAdressData(): List<AddressCountryData> {
        val countriesData: List<AddressCountryData> = addressCountries.fetch(null).values.toList()

        //Make sure we keep countries thats handle the address system with states in a much simpler way
        val modernCountriesAddress = countriesData.filter { country ->
            country.states.isNullOrEmpty() || country.state != null
        }
        // Entries are kept when they have no states list at all, or when they carry a single
        // state. A country with a non-empty states list and a null state is dropped.
        return modernCountriesAddress.sortedWith(compareBy { it.fullLabel })
    }

    suspend fun getNewsletterBackground(): String? {
        // This reads from remoteConfig directly, bypassing configCache.
        return remoteConfig.fetchConfig().confApps.common?.imageOptInNotifs
    }

    /** What the dynamic tab of the tab bar opens, from the cached config (fetched when absent). */
    suspend fun loadTabBar(): TabBarDynamicItemTarget =
        (configCache.readCache() ?: configCache.refresh(null)).confApps.android.features.tabBarDynamicItemTarget

    suspend fun getDefaultLabel() = configCache.refresh(null).confApps.common?.defaultLabel

    /**
     * Scans every site's countries without the availability filter and compares iso2 exactly as
     * stored. It returns the first match's orderReturns, or null.
     */
    suspend fun hasSpecialOrderReturns(iso2: String): OrderReturn? {
        return configCache
            .refresh(null)
            .confSites
            .flatMap { site -> site.countries }
            .firstOrNull { country -> country.iso2 == iso2 }
            ?.orderReturns
    }

    suspend fun selectCountry(country: Country): CartContext {
        // The cart is reset before the new context exists. Observers are then notified with the
        // new infos, and only after the delay is the context published on rootState.
        rootState.resetCart(null)
        val cartInfos =
            ConfStateInfos(country, country.idLang, country.idSite, country.iso2, country.isoCurrency)
        return CartContext(rootState, cartInfos).apply {
            a_2.a!!.get(CountryChangeObserver::class).onCountryChanged(this.infos)
            delay(1000)
            rootState.cartContext = this
        }
    }

    suspend fun updateConfigAndComputeBlockedStatus(): CountryConfigState.Blocking? {
        return try {
            // Returns IdleState when maintenance is on, and also when loading throws.
            val refreshAppConfig = configCache.fetch(0L)
            if (refreshAppConfig.confApps.android.maintenance == true) return CountryConfigState.IdleState
            // Example: minVersion 1040 compares above 1034, giving 1 and so EmptyState. A
            // minVersion of 1000, 1034 or null gives null, meaning not blocked.
            when (refreshAppConfig.confApps.android.minVersion?.compareTo(1034L)) {
                null, -1, 0 -> {
                    null
                }

                1 -> {
                    CountryConfigState.EmptyState
                }

                else -> {
                    null
                }
            }
        } catch (error: Exception) {
            Logger.error("Erreur à la récupération de la configuration -> affichage écran de maintenance", error)
            CountryConfigState.IdleState
        }
    }

    /**
     * These are the four keys saved for a country and compared one by one when restoring.
     */
    @Serializable
    data class CountryKeyInfos(
        val idLang: String,
        val idSite: String,
        val iso2Country: String,
        val isoCurrency: String
    )

    companion object {
        private fun buildCountry(parentSite: SiteConfig, child: CountryConfig): Country {
            return Country(
                idLang = parentSite.idLang,
                idLangLegacy = parentSite.idLangLegacy,
                idSite = parentSite.idSite,
                idSiteArcane = parentSite.idSiteArcane,
                idLegacy = child.idLegacy,
                isoCurrency = child.isoCurrency ?: parentSite.isoCurrency,
                urls = (child.urls?.let { childUrls ->
                    val parentUrls = parentSite.urls
                    // Each child URL overrides its parent value when non-null. sizeGuide is the
                    // exception: it comes only from the child, so it is null whenever the child
                    // omits it.
                    SiteUrls(
                        route = childUrls.route ?: parentUrls.route,
                        aboutUs = childUrls.aboutUs ?: parentUrls.aboutUs,
                        eCard = childUrls.eCard ?: parentUrls.eCard,
                        sizeGuide = childUrls.sizeGuide,
                        behindLabel = childUrls.behindLabel ?: parentUrls.behindLabel,
                        ourAddresses = childUrls.ourAddresses ?: parentUrls.ourAddresses,
                        termsOfSale = childUrls.termsOfSale ?: parentUrls.termsOfSale,
                        privacy = childUrls.privacy ?: parentUrls.privacy,
                        faq = childUrls.faq ?: parentUrls.faq,
                        faqTracking = childUrls.faqTracking ?: parentUrls.faqTracking,
                        journal = childUrls.journal ?: parentUrls.journal,
                        returns = childUrls.returns ?: parentUrls.returns
                    )
                } ?: parentSite.urls),
                misc = child.misc.let { c ->
                    val parentMisc = parentSite.misc
                    // When both misc blocks exist they are merged field by field with the child
                    // winning. If only one exists it is used as is, and if neither exists the
                    // result is an all-null SiteMisc.
                    if (c != null && parentMisc != null) SiteMisc(
                        phone = c.phone ?: parentMisc.phone,
                        email = c.email ?: parentMisc.email,
                        welcome = c.welcome ?: parentMisc.welcome,
                        contactLink = c.contactLink ?: parentMisc.contactLink
                    ) else if (c != null) c
                    else parentMisc ?: SiteMisc(phone = null, email = null, welcome = null, contactLink = null)
                },
                iso2 = child.iso2.uppercase(),
                idCapAdresse = child.idCapAdresse,
                isoCurrencyGlobalE = if (child.deliveryType == 2) child.isoCurrencyGlobalE else null,
                merchAccount = child.merchAccount,
                deliveryType = child.deliveryType,
                labels = child.labels,
                children = child.children
            )
        }

        fun getLocalizedLabel(lang: String, labels: Map<String, String>): String {
            // Example: lang "fr" with labels {"en":"Spain","de":"Spanien"} returns "Spain". If
            // both "fr" and "en" are missing, the first entry is used. first() throws on an empty
            // map, but callers here only pass countries that passed isCountryAvailable, which
            // requires non-empty labels.
            return labels[lang] ?: labels["en"] ?: labels.entries.first().value
        }

        fun isCountryAvailable(countryConfig: CountryConfig): Boolean {
            // Since && binds tighter than ||, the check is (type 1, or type 2 with a GlobalE
            // currency) and non-empty labels. For example, type 2 with a null isoCurrencyGlobalE
            // is rejected.
            return (countryConfig.deliveryType == 1 ||
                countryConfig.deliveryType == 2 && countryConfig.isoCurrencyGlobalE != null) &&
                countryConfig.labels.isNotEmpty()
        }
    }
}
