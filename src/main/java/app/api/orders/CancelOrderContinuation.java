/*
 * Keeps the suspended state of cancelOrder on OrderServicesImpl. invokeSuspend stores the awaited
 * outcome and calls cancelOrder again with this object, which continues from label.
 */
package app.api.orders;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.misavo.model.network.oms.authenticated.OrderServicesImpl", f = "OrderServices.kt", l = {145, 168}, m = "cancelOrder")
public final class CancelOrderContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final OrderServicesImpl this$0;

    public CancelOrderContinuation(OrderServicesImpl orderServicesImpl, Continuation<? super CancelOrderContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = orderServicesImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE marks a resumption, so cancelOrder recognizes this object
        // and does not wrap it in a new one.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.cancelOrder(null, null, null, this);
    }
}
