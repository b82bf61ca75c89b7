/*
 * Declares suspending basket operations: each method takes a Continuation and returns Object,
 * which is either its result or the coroutine-suspended marker, as Kotlin suspend functions do
 * when called from Java.
 */
package app.shop;

import kotlin.coroutines.Continuation;

import com.misavo.models.cart.ProductCartItem;
import com.misavo.models.shop.CustomizationSelection;
import com.misavo.models.shop.Item;
import com.misavo.models.shop.Variant;

import kotlin.Unit;

import exceptions.BasketException;

public interface BasketRepository {
    Object addItemToBasket(Item item, Variant variant, boolean z, CustomizationSelection customizationSelection, Continuation<? super Unit> continuation);
    Object removeItemFromBasket(ProductCartItem productCartItem, Continuation<? super Unit> continuation);
    /**
     * Unlike add and remove, update declares the checked BasketException, so Java callers must
     * catch or rethrow it.
     */
    Object updateCartItem(ProductCartItem productCartItem, CustomizationSelection customizationSelection, Continuation<? super Unit> continuation) throws BasketException;
}
