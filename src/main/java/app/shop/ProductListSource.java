/*
 * Suspending fetch of a Product list for one categoryId string.
 */
package app.shop;

import kotlin.coroutines.Continuation;

import com.misavo.models.shop.Product;

import java.util.List;

public interface ProductListSource {
    Object fetchProducts(String categoryId, Continuation<? super List<Product>> continuation);
}
