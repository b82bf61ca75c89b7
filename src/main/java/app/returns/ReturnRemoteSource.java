/*
 * Remote-side suspending calls for returns: fetch an order's return data, download a return's
 * label as a string paired with a file, fetch site URLs, and create a return from a NewReturn.
 * getAuthTokenRemote is the single call that returns directly without a Continuation.
 */
package app.returns;

import kotlin.coroutines.Continuation;
import kotlin.Pair;

import com.misavo.models.config.SiteUrls;
import com.misavo.models.returns.OrderReturn;
import com.misavo.models.returns.Return;
import com.misavo.screens.account.returns.NewReturn;

import java.io.File;

public interface ReturnRemoteSource {

    Object fetchOrderReturnRemote(String orderId, Continuation<? super OrderReturn> continuation);

    Object downloadLabelRemote(String returnUid, Continuation<? super Pair<String, ? extends File>> continuation);

    Object fetchSiteUrlsRemote(Continuation<? super SiteUrls> continuation);

    Object createReturnRemote(NewReturn returnedItems, Continuation<? super Return> continuation);

    String getAuthTokenRemote();
}
