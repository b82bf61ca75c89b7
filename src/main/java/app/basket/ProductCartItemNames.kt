package app.basket

import com.misavo.models.cart.ProductCartItem

/** The basket line's fields under the names the basket rows use. */
val ProductCartItem.productName: String get() = name
val ProductCartItem.imageUrl: String? get() = urlImage
val ProductCartItem.productId: String get() = id
val ProductCartItem.lastMinuteQuantity: Int get() = quantityLastMinute
val ProductCartItem.normalDeliveryQuantity: Int get() = quantityNormalDelivery
