/*
 * Suspending lookup, by order id, of the return modes an order is eligible for.
 */
package app.returns;

import kotlin.coroutines.Continuation;

import com.misavo.models.returns.EligibleOrderReturnModes;

public interface EligibilityRepository {

    Object fetchEligibility(String orderId, Continuation<? super EligibleOrderReturnModes> continuation);
}
