/*
 * Saves where cancelReturn on ReturnServicesImpl paused. invokeSuspend puts the resumed value in
 * result and re-enters cancelReturn with this object, so it proceeds from the stored label.
 */
package app.api.orders;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.misavo.model.network.oms.authenticated.ReturnServicesImpl", f = "ReturnServices.kt", l = {304, 370}, m = "cancelReturn")
public final class CancelReturnContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ReturnServicesImpl this$0;

    public CancelReturnContinuation(ReturnServicesImpl returnServicesImpl, Continuation<? super CancelReturnContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = returnServicesImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // result receives what the awaited step produced, either its value or its failure, for
        // cancelReturn to read once resumed.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.cancelReturn(null, null, null, this);
    }
}
