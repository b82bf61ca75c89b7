/*
 * Carries QuickShop.computeWishListButton across a suspension: invokeSuspend keeps the value it is
 * resumed with in result, sets the top bit of resumeIndex4, and calls computeWishListButton again
 * with host, null and this continuation.
 */
package app.shop;

import kotlin.coroutines.Continuation;

import com.misavo.models.shop.Product;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.misavo.screens.shop.QuickShop", f = "QuickShop.kt", l = 101, m = "computeWishListButton")
public final class QuickShopWishListContinuation extends ContinuationImpl {
    public final QuickShop host;
    public Product product;
    public Object result;
    public int resumeIndex4;
    public QuickShop owner;

    public QuickShopWishListContinuation(QuickShop quickShop, Continuation<? super QuickShopWishListContinuation> continuation) {
        super((Continuation) continuation);
        this.host = quickShop;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR keeps the lower bits, so 2 becomes Integer.MIN_VALUE + 2.
        this.resumeIndex4 |= Integer.MIN_VALUE;
        return QuickShop.computeWishListButton(this.host, null, this);
    }
}
