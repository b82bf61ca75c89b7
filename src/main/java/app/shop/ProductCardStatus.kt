package app.shop

import com.misavo.models.shop.Product

/** The basket status of a product card (as Product.getWishListStatus). */
fun getWishListStatus(product: Product): CheckoutStep = product.getWishListStatus()
