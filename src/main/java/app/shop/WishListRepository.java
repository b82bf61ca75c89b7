/*
 * Suspending wish-list operations: add a product, and ask whether a given product is wish-listed,
 * answered as a Boolean.
 */
package app.shop;

import kotlin.coroutines.Continuation;

import com.misavo.models.shop.Product;

import kotlin.Unit;

public interface WishListRepository {
    Object addToWishList(Product product, Continuation<? super Unit> continuation);
    Object getWishListState(Product product, Continuation<? super Boolean> continuation);
}
