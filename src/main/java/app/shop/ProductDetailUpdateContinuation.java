/*
 * Carries ProductDetail.update across a suspension: invokeSuspend stores the value it is resumed
 * with in result, marks resumeIndex2, and calls update again with the same ProductDetail and this
 * continuation.
 */
package app.shop;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.misavo.screens.shop.ProductDetail", f = "ProductDetail.kt", l = {612, 633}, m = "update")
public final class ProductDetailUpdateContinuation extends ContinuationImpl {
    // Fixed at construction; this is the instance that update is re-entered with.
    public final ProductDetail productDetail;
    public Object result;
    public int  resumeIndex2;
    public ProductDetail owner;

    public ProductDetailUpdateContinuation(ProductDetail productDetail, Continuation<? super ProductDetailUpdateContinuation> continuation) {
        super((Continuation) continuation);
        this.productDetail = productDetail;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR sets only the top bit, so a value of 1 becomes Integer.MIN_VALUE + 1 and the lower
        // bits survive.
        this.resumeIndex2 |= Integer.MIN_VALUE;
        return ProductDetail.update(this.productDetail, null, this);
    }
}
