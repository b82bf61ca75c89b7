package app.wishlist

import app.di2.ReturnsService
import app.screens2.BoxView
import app.screens2.ScreenContract
import app.screens2.StackScreen
import app.shop.ProductDetail
import com.misavo.models.shop.Product
import com.misavo.models.shop.ProductWithDataInterface
import com.misavo.models.shop.WishListProduct
import com.misavo.products.ProductSource
import state.CartContext
import state.ConnectedConfState

/** The product page of [product] in the country [cart]. */
fun ProductDetail(cart: CartContext, product: ProductWithDataInterface): ProductDetail =
    ProductDetail(cart, product as ProductSource)

/** The product page of [product] in the signed-in [user]'s country. */
fun ProductDetail(user: ConnectedConfState, product: ProductWithDataInterface): ProductDetail =
    ProductDetail(user.config, product)

/** Opens [screen] over this one. */
fun StackScreen<*>.navigate(screen: StackScreen<*>) = navigateTo(screen)

/** The product's name. */
fun ProductWithDataInterface.getLabel(): String = when (this) {
    is Product -> label
    is WishListProduct -> label
}

/** A row of [left] (a product tile) beside the box [right]. */
fun ReturnsService.loadTemplate(left: ScreenContract, right: BoxView) =
    loadTemplate(left as catalog.ui.SubCategoryRow, right)
