/*
 * Suspending fetch of the refund options for one return, keyed by its return uid.
 */
package app.returns;

import kotlin.coroutines.Continuation;

import com.misavo.models.returns.RefundOptions;

public interface RefundOptionsRepository {

    Object fetchRefundOptions(String returnUid, Continuation<? super RefundOptions> continuation);
}
