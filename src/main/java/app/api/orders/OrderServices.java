/*
 * Declares the order calls: cancel, createPoshMarkResell, bill and detail reads by order id, and a
 * paged order list. Each is a suspend function in Java form whose Object return is the value or
 * the coroutine suspension marker.
 */
package app.api.orders;

import com.misavo.models.Order;
import com.misavo.models.config.Country;
import kotlin.coroutines.Continuation;
import app.oms.OmsServices;
import app.pagination.PaginatedData;
import session.ApiSession;

import java.io.Serializable;

public interface OrderServices extends OmsServices {

    Object cancelOrder(Country country, ApiSession apiSession, String orderId, Continuation continuation);

    Object createPoshMarkResell(Country country, ApiSession session, String orderId, String email, Continuation continuation);

    Object getOrderBill(ApiSession apiSession, String orderId, Continuation continuation);

    Object getOrderDetail(Country country, ApiSession apiSession, String orderId, Continuation continuation);

    /**
     * page and pageSize select the slice to fetch; the continuation is typed to a
     * PaginatedData.Result of Order.
     */
    Object getOrders(ApiSession apiSession, Country country, int page, int pageSize, Continuation<? super PaginatedData.Result<Order>> continuation);
}
