package app.api.orders;

import com.misavo.model.models.oms.returns.ReturnResponse;
import com.misavo.models.config.Country;
import com.misavo.models.returns.DHLSlotList;
import com.misavo.models.returns.RefundOptions;
import com.misavo.models.returns.ReturnMode;
import com.misavo.models.returns.ReturnableItems;
import com.misavo.screens.account.returns.DHLAddress;
import com.misavo.screens.account.returns.NewReturn;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.oms.OmsServices;
import session.ApiSession;

import java.io.Serializable;
import java.util.List;

/**
 * Declares the return-flow calls. They list returns and returnable orders; read returnable items,
 * refund options and return mode; create and cancel a return; fetch labels; and handle the pickup
 * slot, address and time-zone lookups. Each is a suspend function in Java form: the last parameter
 * is the caller's continuation, and the Object return is either the value or the coroutine
 * suspension marker. Parameter order is not uniform, with Country first in some methods and the
 * session first in others, so each call must match its own signature.
 */
public interface ReturnServices extends OmsServices {

    Object cancelReturn(Country country, ApiSession apiSession, String returnId, Continuation continuation);

    Object createReturn(ApiSession apiSession, Country country, NewReturn newReturn, Continuation<? super ReturnResponse> continuation);

    Object getDHLRequiredTimeZone(Country country, ApiSession apiSession, Continuation continuation);

    /**
     * The slots depend on both the chosen ReturnMode and the DHLAddress, so both must be supplied
     * together.
     */
    Object getDHLSlots(ApiSession apiSession, Country country, ReturnMode returnMode, DHLAddress address, Continuation<? super DHLSlotList> continuation);

    Object getRefundOptions(ApiSession apiSession, String orderId, Continuation<? super RefundOptions> continuation);

    Object getReturn(Country country, ApiSession apiSession, String returnId, Continuation continuation);

    Object getReturnableItems(ApiSession apiSession, String orderId, Continuation<? super ReturnableItems> continuation);

    /**
     * Both label getters take only the session and an id, with no Country.
     */
    Object getReturnLabel(ApiSession apiSession, String returnId, Continuation continuation);

    Object getReturnLabelForOrder(ApiSession apiSession, String orderId, Continuation continuation);

    Object getReturnableOrders(Country country, ApiSession apiSession, Continuation continuation);

    /**
     * page and pageSize pick the slice, and the continuation is typed to a plain List of
     * ReturnResponse rather than a paginated wrapper.
     */
    Object getReturns(ApiSession apiSession, Country country, int page, int pageSize, Continuation<? super List<ReturnResponse>> continuation);

    Object getReturnsMode(Country country, ApiSession apiSession, String orderId, Continuation continuation);

    /**
     * Completes with Unit, so callers learn only success or failure, not the stored address.
     */
    Object updateDHLAddress(ApiSession apiSession, Country country, DHLAddress address, Continuation<? super Unit> continuation);
}
