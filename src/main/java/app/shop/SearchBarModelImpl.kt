/*
 * Searches products through the stored cart context's shop API, returning an empty list when no
 * cart context or shop API is available.
 */
package app.shop

import com.misavo.models.shop.Product
import com.misavo.states.StateStore
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

class SearchBarModelImpl(override val coroutineContext: CoroutineContext) : ProductListSource, CoroutineScope {
    override suspend fun fetchProducts(search: String): List<Product> {
        return (StateStore.getInstance().getCartContext())?.shopApi?.search(search) ?: emptyList()
    }
}
