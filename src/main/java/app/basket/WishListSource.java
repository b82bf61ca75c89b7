/*
 * Exposes wish-list products as a StateFlow of lists and declares removal as a suspending call
 * taking a Continuation.
 */
package app.basket;

import com.misavo.models.shop.WishListProduct;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface WishListSource
{
    kotlinx.coroutines.flow.StateFlow<java.util.List<WishListProduct>> flow();
    Object removeFromWishList(WishListProduct wishListProduct, Continuation<? super Unit> continuation);
}
