package app.tunnel

import com.misavo.models.cart.Cart
import com.misavo.models.cart.ProductCartItem
import datetime.DateValue

/** A line the server keeps with no unit left (sold out since it was added). */
val ProductCartItem.isUnavailable: Boolean get() = quantity == 0

/** What the info row under the lines tells: the time the cart is kept until. */
val Cart.infoMessage: DateValue get() = expirationDate
