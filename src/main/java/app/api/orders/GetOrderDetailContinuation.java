/*
 * Keeps the paused state of getOrderDetail on OrderServicesImpl. invokeSuspend saves the resumed
 * value or failure in result and re-enters getOrderDetail with this object, so it continues at
 * label.
 */
package app.api.orders;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.misavo.model.network.oms.authenticated.OrderServicesImpl", f = "OrderServices.kt", l = {89, 168}, m = "getOrderDetail")
public final class GetOrderDetailContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final OrderServicesImpl this$0;

    public GetOrderDetailContinuation(OrderServicesImpl orderServicesImpl, Continuation<? super GetOrderDetailContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = orderServicesImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resume so getOrderDetail reuses this object rather than allocating
        // another.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getOrderDetail(null, null, null, this);
    }
}
