/*
 * Two suspend calls: apply a promo by identifier and feature, and refresh the promos.
 */
package app.tunnel;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public interface PromoRepository {

    Object applyPromo(String identifier, String feature, Continuation<? super Unit> continuation);
    Object refreshPromos(Continuation<? super Unit> continuation);
}
