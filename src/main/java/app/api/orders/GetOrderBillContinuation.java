/*
 * Holds the state of getOrderBill on OrderServicesImpl across its several suspension points. The
 * L$ fields keep locals alive between them, and invokeSuspend stores each awaited outcome and
 * re-enters getOrderBill with this object to continue from label.
 */
package app.api.orders;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.misavo.model.network.oms.authenticated.OrderServicesImpl", f = "OrderServices.kt", l = {168, 118, 122, 170, 131}, m = "getOrderBill")
public final class GetOrderBillContinuation extends ContinuationImpl {
    // These slots hold values the method still needs after a later suspension; L$3 and L$4 are
    // typed String, while the rest are untyped.
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public String L$3;
    public String L$4;
    public int label;
    public Object result;
    public final OrderServicesImpl this$0;

    public GetOrderBillContinuation(OrderServicesImpl orderServicesImpl, Continuation<? super GetOrderBillContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = orderServicesImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getOrderBill(null, null, this);
    }
}
