/*
 * Continuation for relay search in DeliveryBMImpl, with public fields for code, mode, the resumed
 * result and a state label. Resuming stores the result, flags the label and calls getRelayPoints
 * again with three nulls and this object.
 */
package app.cart;

import com.misavo.models.delivery.Mode;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.misavo.model.business.DeliveryBMImpl", f = "DeliveryBM.kt", l = {303}, m = "searchRelays")
public final class DeliverySearchRelaysContinuation extends ContinuationImpl {
    public String code;
    public Mode mode;
    public Object result;
    public int stateLabel;
    public final DeliveryBMImpl owner;

    public DeliverySearchRelaysContinuation(DeliveryBMImpl deliveryBMImpl, Continuation<? super DeliverySearchRelaysContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = deliveryBMImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit, so a label of 1 becomes -2147483647
        // while its low bits stay as they were.
        this.stateLabel |= Integer.MIN_VALUE;
        return this.owner.getRelayPoints(null, null, null, this);
    }
}
