package app.account;

import com.misavo.models.OrderDetail;
import com.misavo.models.returns.ReturnableOrder;
import kotlin.coroutines.Continuation;

/**
 * Cancelling an order and the lookup by reference suspend, while countryCode is synchronous.
 */
public interface OrderRepository {
    Object cancelOrder(String orderNumber, Continuation<? super OrderDetail> continuation);

    Object fetchOrderDetailByRef(String orderRef, Continuation<? super OrderDetail> continuation);

    String countryCode();

    Object fetchReturnableOrder(String str, Continuation<? super ReturnableOrder> continuation);

    /**
     * Completes with the Poshmark resell link of the order's product.
     */
    Object createPoshmarkResell(String orderId, String productId, Continuation<? super String> continuation);
}
