/*
 * Adds items or wishlist products to the cart through the app-wide state. Each call reads the
 * current cart context from AppStates, fails fast when there is none, and otherwise hands the work
 * to the cart business object, passing the caller's continuation through so suspension works.
 */
package app.product.ui;

import state.CartContext;
import cart.CartException;
import com.misavo.models.shop.Item;
import com.misavo.models.shop.Variant;
import com.misavo.models.shop.WishListProduct;
import com.misavo.states.AppStates;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CartRepositoryImpl implements CartRepository {
   @Override
   public final Object addToCart(Item item, Variant variant, boolean isLastMinuteOrder, Integer quantity, Continuation<? super Unit> $completion) throws CartException {
      CartContext cartContext = AppStates.getInstance().getCartContext();
      // With no cart context, nothing is sent; the shared CartException instance is thrown
      // instead.
      if (cartContext == null) {
         throw CartException.INSTANCE;
      } else {
         Object result = AppStates.getInstance().getCartBusiness().addToCart(cartContext, variant, item, isLastMinuteOrder, null, quantity, null, $completion);
         // A suspended call returns COROUTINE_SUSPENDED unchanged so the caller resumes later; any
         // finished result is reported as Unit.
         return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
      }
   }

   @Override
   public final Object addWishlistItem(WishListProduct wishListItem, Integer reservationDuration, Continuation<? super Unit> $completion) throws CartException {
      CartContext cartContext = AppStates.getInstance().getCartContext();
      if (cartContext == null) {
         throw CartException.INSTANCE;
      } else {
         Object result = AppStates.getInstance().getCartBusiness().addWishListToCart(cartContext, wishListItem, reservationDuration, null, $completion);
         // Same pass-through rule as addToCart: the suspended marker goes back as is, anything
         // else becomes Unit.
         return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
      }
   }
}
