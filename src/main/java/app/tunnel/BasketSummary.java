/*
 * Cart view for a summary step: an observable cart and a synchronous snapshot, delivery and gift
 * details fetched by suspend calls, an isReady check and a suspend submitOrder.
 */
package app.tunnel;

import app.cache2.DataSource;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import com.misavo.models.cart.Cart;
import com.misavo.models.delivery.DeliverySelection;

public interface BasketSummary {

    DataSource<Cart> observeCart();

    Object getGiftNote(Continuation<? super String> continuation);
    String getDeliveryLabel();
    Cart getCart();
    Object submitOrder(Continuation<? super Unit> continuation);
    boolean isReady();
    Object getDeliverySelection(Continuation<? super DeliverySelection> continuation);
    Object getDeliveryNote(Continuation<? super String> continuation);

}
