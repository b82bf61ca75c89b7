/*
 * Read-only details reload the item's path when present; editable ones send the item to the
 * repository as a Product update.
 */
package app.shop

import app.model.Item
import com.misavo.models.shop.Product

suspend fun productDetailLoadCoroutine(item: Item, owner: ProductDetail) {
    if (owner.readOnly) {
        item.path?.let { owner.loadProduct(it) }
    } else {
        // An item that is not a Product throws ClassCastException here.
        owner.repository.updateProduct(item as Product)
    }
}
