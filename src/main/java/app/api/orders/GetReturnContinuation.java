/*
 * Records where getReturn on ReturnServicesImpl suspended. invokeSuspend stores the outcome and
 * calls getReturn again with this object, resuming from label instead of starting from the top.
 */
package app.api.orders;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.misavo.model.network.oms.authenticated.ReturnServicesImpl", f = "ReturnServices.kt", l = {120, 370}, m = "getReturn")
public final class GetReturnContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ReturnServicesImpl this$0;

    public GetReturnContinuation(ReturnServicesImpl returnServicesImpl, Continuation<? super GetReturnContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = returnServicesImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The country, session and return id are not kept here, so they go in as null on re-entry.
        return this.this$0.getReturn(null, null, null, this);
    }
}
