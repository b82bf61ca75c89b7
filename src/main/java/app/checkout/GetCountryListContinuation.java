/*
 * Holds the resume state for the suspending getCountryList call on ActionBarBinding: the resumed
 * result and a label. invokeSuspend re-enters owner.getCountryList, passing itself as the
 * continuation.
 */
package app.checkout;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "com.adyen.checkout.card.AddressDelegate",
        f = "AddressDelegate.kt",
        l = {65},
        m = "getCountryList"
)
public final class GetCountryListContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public final ActionBarBinding owner;
    public ActionBarBinding delegate;

    public GetCountryListContinuation(ActionBarBinding abb, Continuation<? super GetCountryListContinuation> c) {
        super((Continuation<Object>) (Continuation<?>) c);
        owner = abb;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit (Integer.MIN_VALUE), leaving the low bits of label as they were.
        this.label |= Integer.MIN_VALUE;
        return owner.getCountryList(null, this);
    }
}
