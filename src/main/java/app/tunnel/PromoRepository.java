package app.tunnel;

import app.coroutines.Continuation;
import app.lang.Unit;

/**
 * Applies a promotion by identifier and feature, or refreshes all promotions.
 */
public interface PromoRepository {

    Object applyPromo(String identifier, String feature, Continuation<? super Unit> continuation);
    Object refreshPromos(Continuation<? super Unit> continuation);
}
