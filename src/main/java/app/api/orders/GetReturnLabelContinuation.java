/*
 * Holds the state of getReturnLabel on ReturnServicesImpl across its several suspension points.
 * Locals that must outlive a suspension sit in the L$ fields, and invokeSuspend stores each
 * awaited outcome before re-entering getReturnLabel with this object.
 */
package app.api.orders;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.misavo.model.network.oms.authenticated.ReturnServicesImpl", f = "ReturnServices.kt", l = {266, 276, 280, 371, 289}, m = "getReturnLabel")
public final class GetReturnLabelContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public String L$3;
    public String L$4;
    public int label;
    public Object result;
    public final ReturnServicesImpl this$0;

    public GetReturnLabelContinuation(ReturnServicesImpl returnServicesImpl, Continuation<? super GetReturnLabelContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = returnServicesImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The session and return id are passed as null on re-entry; values the method keeps across
        // suspensions live in the L$ fields, with progress in label.
        return this.this$0.getReturnLabel(null, null, this);
    }
}
