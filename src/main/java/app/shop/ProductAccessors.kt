package app.shop

import com.misavo.models.shop.ProductWithDataInterface

/** The product's key among listed products (its EAN, or its wishlist entry id). */
fun ProductWithDataInterface.getSubtitle(): String = subtitle

/** Whether the product can be opened and configured (it is available). */
fun ProductWithDataInterface.isPersonalizable(): Boolean = isPersonalizable
