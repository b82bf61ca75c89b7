/*
 * Two suspend calls keyed by an Operation: one saves a Product, the other resumes with a title
 * string.
 */
package app.tunnel;

import app.checkout.model.Operation;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import com.misavo.models.shop.Product;

public interface ProductRepository {

    Object saveProduct(Operation operation, Product product, Continuation<? super Unit> continuation);
    Object getProductTitle(Operation operation, Continuation<? super String> continuation);

}
