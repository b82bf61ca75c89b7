/*
 * Cart operations for the basket screen. Methods taking a Continuation are Kotlin suspend
 * functions seen from Java: each returns either its result or the coroutine suspension marker, and
 * in the second case it resumes the passed continuation later. Cart state is offered both as a
 * DataSource<Cart> stream and as a separate item source. clear, isEmpty and getCurrency answer
 * synchronously.
 */
package app.tunnel;

import app.cache2.DataSource;
import app.cache2.SecondDataSource;
import state.CartStateDef;
import state.ConnectedConfStateDef;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import com.misavo.models.cart.Cart;
import com.misavo.models.cart.Donation;
import com.misavo.models.cart.ProductCartItem;
import com.misavo.models.shop.Product;

public interface BasketRepository {

    Object addItem(ProductCartItem item, Continuation<? super Unit> continuation);
    Object updateItem(ConnectedConfStateDef id, ProductCartItem item, Continuation<? super Unit> continuation);
    Object removeItem(ProductCartItem item, Continuation<? super Unit> continuation);
    /**
     * Keyed by an item id string, unlike addItem and removeItem, which take the whole
     * ProductCartItem.
     */
    Object setItemQuantity(String itemId, int quantity, Continuation<? super Unit> continuation);
    Object applyCoupon(String code, String label, Continuation<? super Unit> continuation);
    Object getItemLabel(ConnectedConfStateDef id, CartStateDef state, Continuation<? super String> continuation);
    Object getDonation(Continuation<? super Donation> continuation);
    void clear();
    boolean isEmpty();
    String getCurrency();

    DataSource<Cart> observeCart();
    SecondDataSource observeItems();
    Object getProduct(String id, Continuation<? super Product> continuation);
    Object checkStock(ConnectedConfStateDef id, ProductCartItem item, Continuation<? super Boolean> continuation);
}
