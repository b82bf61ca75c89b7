/*
 * Holds the suspended state of getDHLRequiredTimeZone on ReturnServicesImpl. invokeSuspend stores
 * the awaited outcome and calls the method again with this object, so it resumes from label.
 */
package app.api.orders;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.misavo.model.network.oms.authenticated.ReturnServicesImpl", f = "ReturnServices.kt", l = {229, 370}, m = "getDHLRequiredTimeZone")
public final class GetDHLRequiredTimeZoneContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ReturnServicesImpl this$0;

    public GetDHLRequiredTimeZoneContinuation(ReturnServicesImpl returnServicesImpl, Continuation<? super GetDHLRequiredTimeZoneContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = returnServicesImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Both arguments are null on re-entry; this object holds no copy of the country or
        // session, only label and result.
        return this.this$0.getDHLRequiredTimeZone(null, null, this);
    }
}
