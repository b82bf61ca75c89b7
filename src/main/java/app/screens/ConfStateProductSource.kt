/*
 * Adapts a CartContext to ProductSource. catalog and siteUrls are captured once at construction,
 * while each fetchProduct call queries the shop.
 */
package app.screens

import app.states.CartContext
import com.misavo.models.config.SiteUrls
import com.misavo.models.shop.Product

class ConfStateProductSource(private val confState: CartContext) : ProductSource {

    override val catalog: Regex? = confState.shop.productPattern

    override val siteUrls: SiteUrls? = confState.country.siteUrls

    override suspend fun fetchProduct(productId: String): Product? = confState.shop.getProduct(productId)
}
