/*
 * Carries ECard.addECardToBasket across a suspension: invokeSuspend saves the value it is resumed
 * with in result, then re-enters addECardToBasket with the same ECard and this continuation.
 */
package app.shop;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.misavo.screens.shop.ECard", f = "ECard.kt", l = 207, m = "addECardToBasket")
public final class ECardAddContinuation extends ContinuationImpl {
    public final ECard owner;
    public Object result;
    public int  resumeIndex2;

    public ECardAddContinuation(ECard eCard, Continuation<? super ECardAddContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = eCard;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR sets only the top bit and keeps the lower bits, so 3 becomes Integer.MIN_VALUE + 3.
        this.resumeIndex2 |= Integer.MIN_VALUE;
        return ECard.addECardToBasket(this.owner, this);
    }
}
