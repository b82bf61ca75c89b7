/*
 * Cart and wishlist operations on products. Two flows expose the app cache and the wishlist cache.
 * Suspending actions, each completing with Unit, add a product to the cart or wishlist, remove one
 * from the cart either by product or by string code, and clear the cart.
 */
package app.account;

import kotlinx.coroutines.flow.Flow;
import com.misavo.models.shop.ProductWithDataInterface;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ProductActions {
    Flow appCache();

    Flow wishlistCache();

    Object addToCart(ProductWithDataInterface productWithDataInterface, Continuation<? super Unit> continuation);

    Object addToWishlist(ProductWithDataInterface productWithDataInterface, Continuation<? super Unit> continuation);

    Object removeFromCart(ProductWithDataInterface productWithDataInterface, Continuation<? super Unit> continuation);

    Object removeByCode(String str, Continuation<? super Unit> continuation);

    Object clearCart(Continuation<? super Unit> continuation);
}
