/*
 * Kotlin ContinuationImpl whose public fields hold the values a suspended
 * SegmentInterfaceImpl.checkoutStepViewed call keeps between suspension and resumption;
 * invokeSuspend saves the result and re-enters checkoutStepViewed with this object.
 */
package tracking;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import com.misavo.models.cart.Cart;
import com.misavo.models.delivery.DeliverySelection;

@DebugMetadata(c = "com.misavo.model.tracking.SegmentInterfaceImpl", f = "SegmentInterfaceImpl.kt", l = {287}, m = "checkoutStepViewed")
public final class CheckoutStepContinuation extends ContinuationImpl {
    public SegmentInterfaceImpl segment;
    public Cart cart;
    public DeliverySelection selection;
    public kotlin.Pair[] pairs;
    public Object result;
    public int label;
    public final SegmentInterfaceImpl tracker;

    public SegmentInterfaceImpl otherSegment;
    public String name;
    public kotlin.Pair[] otherPairs;
    public int step;
    public boolean flag;

    public CheckoutStepContinuation(SegmentInterfaceImpl tracker, Continuation<? super CheckoutStepContinuation> continuation) {
        super((Continuation) continuation);
        this.tracker = tracker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set without clearing the lower bits, so for example 2 becomes
        // 0x80000002.
        label |= Integer.MIN_VALUE;
        // Every other argument is a zero, null or false placeholder; only this continuation
        // carries data.
        return tracker.checkoutStepViewed(0, null, null, false, null, this);
    }
}
