package app.screens

import app.cart.CatalogBMImpl
import app.di2.StateFactory
import state.CartContext
import state.ConfigResult

/** The catalog of the country context. */
val CartContext.shop: CatalogBMImpl get() = catalogBM

/** Same as catalogBM; named as the main model reads it. */
val CartContext.catalog: CatalogBMImpl get() = catalogBM

/** The product source of [confState] (see StateFactory.createConfState). */
fun StateFactory.create(confState: ConfigResult): ProductSource = createConfState(confState)

/** The product of [code]; null without a code. */
suspend fun CatalogBMImpl.getProduct(code: String?): com.misavo.models.shop.Product? = code?.let { getProduct(it) }

/** The catalog of the country context (same as catalogBM). */
val CartContext.products: CatalogBMImpl get() = catalogBM
