/*
 * State holder for a suspended getSlots call on a ReturnSlotRepository. On resumption,
 * invokeSuspend stores the result, sets the sign bit of label and calls getSlots again with this
 * object as the continuation.
 */
package app.returns;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;

@DebugMetadata(
        c = "com.misavo.screens.account.returns.CreateReturnSelectDHLPickupTimeSlotScreenModel",
        f = "CreateReturnSelectDHLPickupTimeSlotScreenModel.kt",
        l = {17},
        m = "getSlots"
)
public final class SlotsContinuation extends ContinuationImpl {

    public final ReturnSlotRepository owner;

    public Object result;
    public int label;

    @SuppressWarnings("unchecked")
    public SlotsContinuation(ReturnSlotRepository owner, Continuation<? super SlotsContinuation> continuation) {
        super((Continuation<Object>) continuation);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit and keeps the lower 31 bits; for example, label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return owner.getSlots(null, null, this);
    }

}
