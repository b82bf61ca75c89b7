/*
 * Cart operations written in Java form of Kotlin suspend functions: each takes a Continuation and
 * returns either a result or the suspended marker, and may throw CartException.
 */
package app.product.ui;

import cart.CartException;
import com.misavo.models.shop.Item;
import com.misavo.models.shop.Variant;
import com.misavo.models.shop.WishListProduct;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface CartRepository {
   Object addToCart(Item item, Variant variant, boolean isLastMinuteOrder, Integer quantity, Continuation<? super Unit> continuation) throws CartException;

   Object addWishlistItem(WishListProduct wishListItem, Integer reservationDuration, Continuation<? super Unit> continuation) throws CartException;
}
