/*
 * Fetches the catalog for a query on the IO dispatcher, then pushes the result into the owner's
 * list, UI state, cached products and filter switch.
 */
package app.shop

import app.util.SerializationErrors
import com.misavo.models.shop.Product
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProductListLoader2(
    private val owner: ProductListViewModel,
    private val query: String
) {
    suspend fun load() {
        val products = withContext(Dispatchers.IO) {
            owner.searchRepository.fetchCatalog(query)
        }
        owner.showProducts(products.products)
        // The UI state moves to 1 only for a non-empty result; an empty one leaves the previous
        // state in place.
        if (products.products.isNotEmpty()) {
            owner.uiState.setState(1)
        }
        // Only Product entries are kept here, while showProducts above received the full
        // unfiltered list.
        owner.products = products.products.filterIsInstance<Product>()
        owner.catalogProducts = products
        owner.gridAdapter.setFiltersEnabled(!SerializationErrors.isEmpty(products.filters))
    }
}
