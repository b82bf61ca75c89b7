/*
 * Holds the suspended state of createPoshMarkResell on OrderServicesImpl. invokeSuspend records
 * the awaited outcome and calls the method again with this object, so it resumes from label.
 */
package app.api.orders;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.misavo.model.network.oms.authenticated.OrderServicesImpl", f = "OrderServices.kt", l = {159, 168}, m = "createPoshMarkResell")
public final class CreatePoshMarkResellContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final OrderServicesImpl this$0;

    public CreatePoshMarkResellContinuation(OrderServicesImpl orderServicesImpl, Continuation<? super CreatePoshMarkResellContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = orderServicesImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells createPoshMarkResell this is a resume, letting it reuse this object.
        // The order id and email are not stored here, so they are passed as null.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.createPoshMarkResell(null, null, null, null, this);
    }
}
