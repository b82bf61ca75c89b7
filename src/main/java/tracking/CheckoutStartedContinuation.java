/*
 * Kotlin ContinuationImpl that keeps the state of a suspended SegmentInterfaceImpl.checkoutStarted
 * call in public fields; invokeSuspend stores the resumed result and calls checkoutStarted again
 * with this object.
 */
package tracking;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.misavo.model.tracking.SegmentInterfaceImpl", f = "SegmentInterfaceImpl.kt", l = {263}, m = "checkoutStarted")
public final class CheckoutStartedContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final SegmentInterfaceImpl tracker;

    public SegmentInterfaceImpl segment;
    public kotlin.Pair[] pairs;
    public String name;
    public kotlin.Pair[] otherPairs;
    public int index;

    public CheckoutStartedContinuation(SegmentInterfaceImpl tracker, Continuation<? super CheckoutStartedContinuation> continuation) {
        super((Continuation) continuation);
        this.tracker = tracker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit keeps the low bits, so label 1 becomes 0x80000001; the cart is then
        // passed as null, leaving this object as the call's only data.
        label |= Integer.MIN_VALUE;
        return tracker.checkoutStarted(null, this);
    }
}
