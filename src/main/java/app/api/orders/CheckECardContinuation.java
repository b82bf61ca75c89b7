/*
 * Holds the suspended state of checkECard on EcardServicesImpl. On resume, invokeSuspend stores
 * the outcome and re-enters checkECard with this object, which continues at label.
 */
package app.api.orders;

import com.misavo.model.network.oms.authenticated.EcardServicesImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.misavo.model.network.oms.authenticated.EcardServicesImpl", f = "EcardServices.kt", l = {28, 46}, m = "checkECard")
public final class CheckECardContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final EcardServicesImpl this$0;

    public CheckECardContinuation(EcardServicesImpl ecardServicesImpl, Continuation<? super CheckECardContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = ecardServicesImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The class has no fields for the country, session, card number or cvv, so all four go in
        // as null on re-entry, with only label and result carried by this object.
        return this.this$0.checkECard(null, null, null, null, this);
    }
}
