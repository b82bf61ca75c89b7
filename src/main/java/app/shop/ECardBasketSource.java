/*
 * Suspending add of one ProductWithDataInterface to the basket, completing with Unit.
 */
package app.shop;

import kotlin.coroutines.Continuation;

import com.misavo.models.shop.ProductWithDataInterface;

import kotlin.Unit;

public interface ECardBasketSource {
    Object addProductToBasket(ProductWithDataInterface productWithData, Continuation<? super Unit> continuation);
}
