package app.screens

import com.misavo.models.config.SiteUrls
import com.misavo.models.shop.Product

/** What link routing needs from a country: its product URL pattern, site URLs and products. */
interface ProductSource {
    /** Matches the country's product page URLs; null when unknown. */
    val catalog: Regex?
    val siteUrls: SiteUrls?
    suspend fun fetchProduct(productId: String): Product?

    val catalogRegex: Regex? get() = catalog
}
