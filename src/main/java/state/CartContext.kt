package state

import app.cart.CatalogBMImpl
import com.misavo.models.config.Country
import com.misavo.models.config.SiteUrls
import com.misavo.states.ConfStateInfos

/** A result of the country configuration: the chosen country (read as a ConfigResult). */
interface ConfigResult {
    val country: Country
}

/** Country/site state handed to models and screens that navigate in it. */
interface Navigator : ConfigResult

/**
 * The chosen country and site (language, currency) the shop and the cart work in, with the
 * catalog of that site.
 */
class CartContext(val rootState: RootState, val infos: ConfStateInfos) : Navigator {
    override val country: Country get() = infos.country
    val locale: String get() = infos.idLang
    val language: String get() = infos.idLang
    val site: String get() = infos.idSite
    val currency: String get() = infos.isoCurrency
    val iso2: String get() = infos.iso2Country
    val siteUrls: SiteUrls get() = infos.country.urls
    val urls: SiteUrls get() = infos.country.urls

    val catalogBM: CatalogBMImpl by lazy { CatalogBMImpl("catalog_${infos.idSite}_${infos.iso2Country}", rootState, this) }

    /** The signed-in user in this country, if any. */
    val account: RootState get() = rootState

    /** The home and e-shop CMS content of this country. */
    val homeBlockManager: app.cart.HomeBMImpl by lazy { app.cart.HomeBMImpl(this) }

    /** Same as homeBlockManager: the feed of the e-shop page (sale entries, pushes). */
    val homeFeed: app.cart.HomeBMImpl get() = homeBlockManager
}
