/*
 * Suspending product lookups by one id or a list of ids, a basket fetch and a product update, with
 * isCacheValid as the only member that answers at once without a Continuation.
 */
package app.shop;

import app.cart.OperationPoissonData;
import kotlin.coroutines.Continuation;

import com.misavo.models.shop.Product;

import kotlin.Unit;

import java.util.List;

public interface ProductRepository {
    Object getBasket(Continuation<? super OperationPoissonData> continuation);
    Object getProductById(String productId, Continuation<? super Product> continuation);
    Object getProductsByIds(List<String> productIds, Continuation<? super List<Product>> continuation);
    boolean isCacheValid();
    Object updateProduct(Product product, Continuation<? super Unit> continuation);
}
