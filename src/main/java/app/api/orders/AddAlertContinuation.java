/*
 * Resumes addAlert on AlertServiceImpl after a suspension. invokeSuspend records the awaited
 * outcome and calls addAlert again with this object, so the call picks up at label rather than
 * starting over.
 */
package app.api.orders;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.misavo.model.network.oms.authenticated.AlertServicesImpl", f = "AlertServices.kt", l = {63, 87}, m = "addAlert")
public final class AddAlertContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final AlertServiceImpl this$0;

    public AddAlertContinuation(AlertServiceImpl alertServicesImpl, Continuation<? super AddAlertContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = alertServicesImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumption, so addAlert reuses this object instead of creating a
        // fresh continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.addAlert(null, null, null, this);
    }
}
