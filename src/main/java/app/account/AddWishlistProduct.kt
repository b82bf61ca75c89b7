/*
 * Adds a wishlist product to the cart through the screen's product actions.
 */
package app.account

import com.misavo.models.shop.ProductWithDataInterface

suspend internal fun addWishlistProduct(screen: MyWishlistScreen, product: ProductWithDataInterface) {
    screen.productActions.addToCart(product)
}
