/*
 * Continuation for block parsing, holding blockInfos, a HomeBlockManager stage, the resumed result
 * and a state label. Resuming stores the result, flags the label and calls the static
 * HomeBlockManager.parseBlock with owner, null and this object.
 */
package app.cart;

import com.misavo.model.models.jolicode.HomeBlockInfos;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.misavo.model.business.HomeBMImpl", f = "HomeBM.kt", l = {109, 119}, m = "toHomeBlock")
public final class ToHomeBlockContinuation extends ContinuationImpl {
    public HomeBlockInfos blockInfos;
    public Object result;
    public int stateLabel;
    public HomeBlockManager stage;
    public final HomeBlockManager owner;

    public ToHomeBlockContinuation(HomeBlockManager homeBlockManager, Continuation<? super ToHomeBlockContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = homeBlockManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set, so a label of 2 becomes -2147483646 and its low bits are
        // unchanged.
        this.stateLabel |= Integer.MIN_VALUE;
        return HomeBlockManager.parseBlock(this.owner, null, this);
    }
}
