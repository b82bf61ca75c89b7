/*
 * Carries the paused state of addToWishlist on WishlistServicesImpl. Once the awaited step
 * completes, invokeSuspend saves the outcome in result and re-enters addToWishlist with this
 * object, so execution continues from label.
 */
package app.api.orders;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.misavo.model.network.oms.authenticated.WishlistServicesImpl", f = "WishlistServices.kt", l = {63, 101}, m = "addToWishList")
public final class AddToWishListContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final WishlistServicesImpl this$0;

    public AddToWishListContinuation(WishlistServicesImpl wishlistServicesImpl, Continuation<? super AddToWishListContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = wishlistServicesImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The arguments go in as null on re-entry because this object keeps no copy of them; only
        // label and result travel with it.
        return this.this$0.addToWishlist(null, null, null, this);
    }
}
