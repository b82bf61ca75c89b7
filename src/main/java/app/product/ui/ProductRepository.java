package app.product.ui;

import cache.CacheScope;
import com.misavo.models.shop.ProductWithDataInterface;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Suspending product operations. Each returns COROUTINE_SUSPENDED or its result, per Kotlin's
 * continuation convention.
 */
public interface ProductRepository {
   Object addToWishlist(ProductWithDataInterface product, Continuation<? super Unit> continuation);

   Object checkAvailability(String id, Continuation<? super Boolean> continuation);

   CacheScope getScope();

   Object removeFromWishlist(ProductWithDataInterface product, Continuation<? super Unit> continuation);
}
