/*
 * Supplies site configuration from the current StateStore cart context. The GlobalEInfos value and
 * isoCountry are computed once at construction. siteUrls is reread on every access, so it can
 * differ from them if the context changes later.
 */
package app.screens

import android.net.Uri
import app.links.parseLink
import com.misavo.models.config.SiteUrls
import com.misavo.states.StateStore
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

class CountryConfigStore(override val coroutineContext: CoroutineContext) : SiteConfig, CoroutineScope {

    private val countryInfo: SiteConfig.GlobalEInfos? = StateStore.current().cartContext()
        .let { info ->
            val country = info?.country
            val merchantId = country?.merchantId
            // Needs both a country and its merchantId. If either is null, getGlobalEInfos returns
            // null.
            if (country != null && merchantId != null) SiteConfig.GlobalEInfos(country.iso2, merchantId) else null
        }
    private val siteName: String? = StateStore.current().cartContext()
        ?.country?.siteUrls?.baseUrl
        ?.let { url ->
            try {
                parseLink(Uri.parse(url), url)
            } catch (e: Exception) {
                // A parse failure leaves isoCountry null instead of failing construction.
                null
            }
        }
        ?.isoCountry

    override val siteUrls: SiteUrls?
        get() = StateStore.current().cartContext()?.country?.siteUrls

    override val isoCountry: String?
        get() = siteName

    override fun getGlobalEInfos() = countryInfo
}
