/*
 * Suspending operations on returns: fetch an order's return data by order id, and fetch, cancel,
 * download the label of, or list eligible modes for a return by its uid, plus fetch site URLs.
 * Each of these takes a Continuation and returns Object, following the Kotlin suspend convention,
 * so the result may arrive later. getAuthToken alone returns directly.
 */
package app.returns;

import kotlin.coroutines.Continuation;
import kotlin.Pair;
import kotlin.Unit;

import com.misavo.models.config.SiteUrls;
import com.misavo.models.returns.EligibleOrderReturnModes;
import com.misavo.models.returns.OrderReturn;
import com.misavo.models.returns.Return;

import java.io.File;

public interface ReturnRepository {

    Object fetchOrderReturn(String orderId, Continuation<? super OrderReturn> continuation);

    Object fetchReturn(String returnUid, Continuation<? super Return> continuation);

    Object cancelReturn(String returnUid, Continuation<? super Unit> continuation);

    Object downloadLabel(String returnUid, Continuation<? super Pair<String, ? extends File>> continuation);

    Object fetchEligibleModes(String returnUid, Continuation<? super EligibleOrderReturnModes> continuation);

    Object fetchSiteUrls(Continuation<? super SiteUrls> continuation);

    String getAuthToken();
}
