/*
 * Holds the state of getReturnLabelForOrder on ReturnServicesImpl across several suspension
 * points. Values needed after a suspension are spilled into the L$ fields, and invokeSuspend
 * stores each awaited outcome and re-enters the method with this object to continue from label.
 */
package app.api.orders;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.misavo.model.network.oms.authenticated.ReturnServicesImpl", f = "ReturnServices.kt", l = {320, 330, 334, 371, 343}, m = "getReturnLabelForOrder")
public final class GetReturnLabelForOrderContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public String L$3;
    public String L$4;
    public int label;
    public Object result;
    public final ReturnServicesImpl this$0;

    public GetReturnLabelForOrderContinuation(ReturnServicesImpl returnServicesImpl, Continuation<? super GetReturnLabelForOrderContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = returnServicesImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The session and order id go in as null on re-entry; what persists between steps is held
        // in this object's L$ fields, label and result.
        return this.this$0.getReturnLabelForOrder(null, null, this);
    }
}
