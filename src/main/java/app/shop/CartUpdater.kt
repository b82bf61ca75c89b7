/*
 * Adds a product to the user cache that it reaches through connectedConfState's user-localised BM.
 * A Product is added with its selected variant and that variant's selected item, and a
 * WishListProduct is added as a wish-list item by its EAN. Any other ProductWithDataInterface is
 * ignored.
 */
package app.shop

import com.misavo.models.shop.Product
import com.misavo.models.shop.ProductWithDataInterface
import com.misavo.models.shop.WishListProduct
import kk.ConnectedConfState
import app.shop.ECardBasketSource as BaseTabPresenter
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class CartUpdater constructor(override val coroutineContext: CoroutineContext, private val connectedConfState: ConnectedConfState) : BaseTabPresenter, CoroutineScope {
    override suspend fun addProductToBasket(productWithData: ProductWithDataInterface) {
        if (productWithData is Product) {
            connectedConfState.getUserLocalizedBM().getUserCache().addProduct(productWithData, productWithData.selectedVariant, productWithData.selectedVariant.selectedItem)
        }
        if (productWithData is WishListProduct) {
            connectedConfState.getUserLocalizedBM().getUserCache().addWishListItem(productWithData.ean)
        }
    }
}
