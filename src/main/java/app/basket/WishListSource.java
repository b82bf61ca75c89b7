package app.basket;

import com.misavo.models.shop.WishListProduct;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface WishListSource
{
    ft.a0_2 flow();
    /**
     * Suspending; returns Unit or the coroutine suspension marker.
     */
    Object removeFromWishList(WishListProduct wishListProduct, Continuation<? super Unit> continuation);
}
