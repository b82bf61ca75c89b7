/*
 * Declares the alert calls: add and delete by product id, plus a paged list read. Each is a
 * suspend function in Java form, so the Object return is either the value or the coroutine
 * suspension marker.
 */
package app.api.orders;

import com.misavo.models.config.Country;
import kotlin.coroutines.Continuation;
import app.oms.OmsServices;
import session.ApiSession;
import wishlist.WishlistResponseItemList;

public interface AlertServices extends OmsServices {

    Object addAlert(Country country, ApiSession apiSession, String productId, Continuation continuation);

    Object deleteAlert(Country country, ApiSession apiSession, String productId, Continuation continuation);

    Object getAlerts(ApiSession apiSession, Country country, int page, Continuation<? super WishlistResponseItemList> continuation);
}
