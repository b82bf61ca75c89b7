/*
 * Supplies catalog products for an optional search string by delegating to the shop API of the
 * given cart context, within the caller-supplied coroutine context.
 */
package app.shop

import com.misavo.models.shop.CatalogProducts
import kotlinx.coroutines.CoroutineScope
import state.CartContext
import kotlin.coroutines.CoroutineContext

class CatalogSearchRepository(
    override val coroutineContext: CoroutineContext,
    val shopInfo: CartContext
) : CatalogSource, CoroutineScope {
    override suspend fun fetchCatalog(search: String?): CatalogProducts {
        return shopInfo.shopApi.getCatalogListItems(search)
    }
}
