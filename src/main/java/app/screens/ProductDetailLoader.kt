/*
 * Fetches a product by id from the lookbook screen's repository, then opens its detail with the
 * navigator.
 */
package app.screens

import app.shop.ProductDetail
import state.Navigator

internal class ProductDetailLoader(
    private val screen: LookBookScreen,
    private val productId: String,
    private val navigator: Navigator
) {

    suspend fun load() {
        val product = screen.repository.getProduct(productId)
        screen.openDetail(ProductDetail(navigator, product))
    }
}
