/*
 * Payment card store: a suspending add that completes with Unit, and cardState, which exposes a
 * SerialCache from CacheNamespace.
 */
package app.account;

import app.cache2.CacheNamespace;
import com.misavo.models.payment.PaymentCard;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface PaymentCardRepo {
    Object addPaymentCard(PaymentCard paymentCard, Continuation<? super Unit> continuation);

    CacheNamespace.SerialCache cardState();
}
