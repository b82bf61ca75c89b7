/*
 * Declares the wishlist calls: add and remove by product id, plus a paged read. Each is a suspend
 * function in Java form. Add and remove take Country first, while the read takes the session
 * first.
 */
package app.api.orders;

import com.misavo.models.config.Country;
import kotlin.coroutines.Continuation;
import app.oms.OmsServices;
import session.ApiSession;
import wishlist.WishlistResponseItemList;

public interface WishlistServices extends OmsServices {

    Object addToWishlist(Country country, ApiSession apiSession, String productId, Continuation continuation);

    Object getWishlist(ApiSession apiSession, Country country, int page, Continuation<? super WishlistResponseItemList> continuation);

    Object removeFromWishlist(Country country, ApiSession apiSession, String productId, Continuation continuation);
}
