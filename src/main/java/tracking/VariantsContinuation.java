/*
 * Kotlin ContinuationImpl for a suspended SegmentInterfaceImpl.variantsFromCarItems call, with the
 * item list kept in a field; invokeSuspend saves the result and calls the method again with this
 * object.
 */
package tracking;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.List;

@DebugMetadata(c = "com.misavo.model.tracking.SegmentInterfaceImpl", f = "SegmentInterfaceImpl.kt", l = {729}, m = "variantsFromCarItems")
public final class VariantsContinuation extends ContinuationImpl {

    public Object result;
    public List items;
    public int label;
    public final SegmentInterfaceImpl tracker;

    public VariantsContinuation(SegmentInterfaceImpl tracker, Continuation<? super VariantsContinuation> continuation) {
        super((Continuation) continuation);
        this.tracker = tracker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        // The list argument is passed as null, so this object and its items field are the call's
        // only data.
        return tracker.variantsFromCarItems(null, this);
    }
}
