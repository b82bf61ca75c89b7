/*
 * Builds a callback that opens the current product's size guide, doing nothing without product or
 * link.
 */
package app.shop

import com.misavo.models.shop.Product

fun OpenProductAction(presenter: ProductDetail): () -> Unit = action@{
    val product: Product = presenter.product ?: return@action
    val url = product.sizeGuideLink ?: return@action
    presenter.cartState.openSizeGuide(product.label, url, false)
}
