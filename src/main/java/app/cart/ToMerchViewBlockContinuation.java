/*
 * Continuation for building a product block, holding blockInfos, a HomeBlockManager stage, a
 * Destination tab, the resumed result and a state label. Resuming stores the result, flags the
 * label and calls owner.toProductBlock with two nulls and this object.
 */
package app.cart;

import app.cms.blocks.Destination;
import com.misavo.model.models.jolicode.HomeBlockInfos;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.misavo.model.business.HomeBMImpl", f = "HomeBM.kt", l = {371}, m = "toMerchViewBlock")
public final class ToMerchViewBlockContinuation extends ContinuationImpl {
    public HomeBlockInfos blockInfos;
    public Object result;
    public int stateLabel;
    public HomeBlockManager stage;
    public Destination tab;
    public final HomeBlockManager owner;

    public ToMerchViewBlockContinuation(HomeBlockManager homeBlockManager, Continuation<? super ToMerchViewBlockContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = homeBlockManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set. A label of 0 becomes Integer.MIN_VALUE, and a label of 1
        // becomes -2147483647.
        this.stateLabel |= Integer.MIN_VALUE;
        return this.owner.toProductBlock(null, null, this);
    }
}
