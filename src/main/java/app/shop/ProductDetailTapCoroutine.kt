/*
 * Loads a tapped item's product path; an item with a null path is ignored.
 */
package app.shop

import app.model.Item

suspend fun productDetailTapCoroutine(item: Item, owner: ProductDetail) {
    item.path?.let { owner.loadProduct(it) }
}
