/*
 * Product wishlist and availability operations in Java form of Kotlin suspend functions, plus a
 * StateFlow of the wishlist's EAN strings.
 */
package app.product.ui;

import kotlinx.coroutines.flow.StateFlow;
import com.misavo.models.shop.ProductWithDataInterface;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ProductRepository {
   Object addToWishlist(ProductWithDataInterface product, Continuation<? super Unit> continuation);

   Object checkAvailability(String id, Continuation<? super Boolean> continuation);

   StateFlow<java.util.Set<String>> getWishListEans();

   Object removeFromWishlist(ProductWithDataInterface product, Continuation<? super Unit> continuation);
}
