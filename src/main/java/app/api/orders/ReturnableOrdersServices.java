/*
 * Declares one paged suspend call that fetches returnable orders for a session and country, with
 * the result typed as CreditsResponseItemList.
 */
package app.api.orders;

import com.misavo.models.config.Country;
import kotlin.coroutines.Continuation;
import app.oms.OmsServices;
import session.ApiSession;

public interface ReturnableOrdersServices extends OmsServices {

    Object getReturnableOrdersPage(ApiSession apiSession, Country country, int page, Continuation<? super CreditsResponseItemList> continuation);
}
