/*
 * Continuation for relay search by coordinates in UserLocalizedBMImpl, keeping only the resumed
 * result and a state label. Resuming calls getRelayPointsByCoordinates with null, two zero
 * coordinates and this object.
 */
package app.cart;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.misavo.model.business.UserLocalizedBMImpl", f = "UserLocalizedBM.kt", l = {379}, m = "searchRelays")
public final class UserSearchRelaysContinuation extends ContinuationImpl {
    public Object result;
    public int stateLabel;
    public final UserLocalizedBMImpl owner;

    public UserSearchRelaysContinuation(UserLocalizedBMImpl userLocalizedBMImpl, Continuation<? super UserSearchRelaysContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = userLocalizedBMImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set, so a label of 1 becomes -2147483647 and its low bits are kept.
        this.stateLabel |= Integer.MIN_VALUE;
        return this.owner.getRelayPointsByCoordinates(null, 0.0d, 0.0d, this);
    }
}
