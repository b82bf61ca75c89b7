/*
 * Continuation for relay search by query in UserLocalizedBMImpl, keeping code, the resumed result
 * and a state label. Resuming stores the result, flags the label and calls getRelayPointsByQuery
 * with two nulls and this object.
 */
package app.cart;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.misavo.model.business.UserLocalizedBMImpl", f = "UserLocalizedBM.kt", l = {434}, m = "searchRelays")
public final class UserSearchRelaysCodeContinuation extends ContinuationImpl {
    public String code;
    public Object result;
    public int stateLabel;
    public final UserLocalizedBMImpl owner;

    public UserSearchRelaysCodeContinuation(UserLocalizedBMImpl userLocalizedBMImpl, Continuation<? super UserSearchRelaysCodeContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = userLocalizedBMImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set, so a label of 3 becomes -2147483645 and its low bits stay the
        // same.
        this.stateLabel |= Integer.MIN_VALUE;
        return this.owner.getRelayPointsByQuery(null, null, this);
    }
}
