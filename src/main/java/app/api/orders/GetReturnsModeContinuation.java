/*
 * Keeps the paused state of getReturnsMode on ReturnServicesImpl. invokeSuspend saves the awaited
 * value or failure in result and re-enters getReturnsMode with this object, which continues at
 * label.
 */
package app.api.orders;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.misavo.model.network.oms.authenticated.ReturnServicesImpl", f = "ReturnServices.kt", l = {167, 370}, m = "getReturnsMode")
public final class GetReturnsModeContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ReturnServicesImpl this$0;

    public GetReturnsModeContinuation(ReturnServicesImpl returnServicesImpl, Continuation<? super GetReturnsModeContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = returnServicesImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The country, session and order id are not stored here, so all three are null on
        // re-entry.
        return this.this$0.getReturnsMode(null, null, null, this);
    }
}
