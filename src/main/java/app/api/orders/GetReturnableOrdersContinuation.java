/*
 * Holds the suspended state of getReturnableOrders on ReturnServicesImpl. invokeSuspend records
 * the awaited outcome and calls the method again with this object, so it resumes from label rather
 * than restarting.
 */
package app.api.orders;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.misavo.model.network.oms.authenticated.ReturnServicesImpl", f = "ReturnServices.kt", l = {132, 370}, m = "getReturnableOrders")
public final class GetReturnableOrdersContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ReturnServicesImpl this$0;

    public GetReturnableOrdersContinuation(ReturnServicesImpl returnServicesImpl, Continuation<? super GetReturnableOrdersContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = returnServicesImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumption, so the existing object is reused
        // instead of being wrapped in a new one.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getReturnableOrders(null, null, this);
    }
}
