package app.shop

import app.cart.CatalogBMImpl
import com.misavo.models.shop.CatalogProducts
import state.CartContext

/** The shop's catalog queries (list, product, search) for this context's country. */
val CartContext.shopApi: CatalogBMImpl get() = catalogBM

/** A null query reads the list with no query parameters, as an empty one does. */
suspend fun CatalogBMImpl.getCatalogListItems(search: String?): CatalogProducts =
    getCatalogListItems(search.orEmpty())
