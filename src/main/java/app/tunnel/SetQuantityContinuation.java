/*
 * Holds the suspended state of BasketModel.setItemQuantity between resumptions; result receives
 * the value it was resumed with.
 */
package app.tunnel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.misavo.screens.tunnel.BasketModel", f = "BasketModel.kt", l = {32}, m = "setQuantity")
public final class SetQuantityContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BasketModel model;

    public SetQuantityContinuation(BasketModel basketModel, Continuation<? super SetQuantityContinuation> continuation) {
        super((Continuation) continuation);
        this.model = basketModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // By the Kotlin coroutine convention, setting the sign bit of label tells setItemQuantity
        // that it is being resumed rather than called fresh. It then reads its state from this
        // object, not from the null and 0 passed below.
        this.label |= Integer.MIN_VALUE;
        return this.model.setItemQuantity(null, 0, this);
    }
}
