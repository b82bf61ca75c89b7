/*
 * Kotlin ContinuationImpl for a suspended SegmentInterfaceImpl.customerTypeProperty call;
 * invokeSuspend saves the result and calls customerTypeProperty again with this object.
 */
package tracking;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.misavo.model.tracking.SegmentInterfaceImpl", f = "SegmentInterfaceImpl.kt", l = {980}, m = "typeClient")
public final class TypeClientContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final SegmentInterfaceImpl tracker;

    public TypeClientContinuation(SegmentInterfaceImpl tracker, Continuation<? super TypeClientContinuation> continuation) {
        super((Continuation) continuation);
        this.tracker = tracker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is added, so label 3 becomes 0x80000003 and the lower bits are kept.
        label |= Integer.MIN_VALUE;
        return tracker.customerTypeProperty(this);
    }
}
