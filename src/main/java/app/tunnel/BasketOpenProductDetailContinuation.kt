/*
 * Fetches a product by id from the basket repository, then opens its detail screen with the
 * current config state.
 */
package app.tunnel

import app.screens2.SpecHolder
import app.shop.ProductDetail

suspend fun Basket.openProductDetail(productId: String) {
    val product = basketRepository.getProduct(productId)
    SpecHolder.INSTANCE.navigateTo(ProductDetail(configState, product), null)
}
