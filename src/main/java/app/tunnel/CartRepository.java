/*
 * Cart adjustments for credits, promo codes and a gift note, each a suspend call resuming with
 * Unit. The cart stays observable through a DataSource, so changes can be watched after each call.
 */
package app.tunnel;

import app.cache2.DataSource;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import com.misavo.models.cart.Cart;
import com.misavo.models.cart.Credit;
import com.misavo.models.cart.PromoCode;

import java.util.List;

public interface CartRepository {

    DataSource<Cart> observeCart();

    Object redeemCredit(Credit credit, Continuation<? super Unit> continuation);
    Object applyPromoCode(PromoCode promoCode, Continuation<? super Unit> continuation);
    Object getCredits(Continuation<? super List<Credit>> continuation);
    Object removePromoCode(PromoCode promoCode, Continuation<? super Unit> continuation);
    Object setGiftNote(String note, Continuation<? super Unit> continuation);
    Object removeCredit(Credit credit, Continuation<? super Unit> continuation);

}
