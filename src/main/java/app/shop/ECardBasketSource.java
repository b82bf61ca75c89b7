package app.shop;

import app.coroutines.Continuation;

import com.misavo.models.shop.ProductWithDataInterface;

import core.Unit;

public interface ECardBasketSource {
    /**
     * Suspend-style call that completes with Unit, so it returns no result.
     */
    Object addProductToBasket(ProductWithDataInterface productWithData, Continuation<? super Unit> continuation);
}
