/*
 * Declares one suspend call that checks an e-card by number and cvv for a country and session.
 */
package app.api.orders;

import com.misavo.models.config.Country;
import kotlin.coroutines.Continuation;
import app.oms.OmsServices;
import session.ApiSession;

public interface EcardServices extends OmsServices {

    Object checkECard(Country country, ApiSession apiSession, String ecardNumber, String cvv, Continuation continuation);
}
