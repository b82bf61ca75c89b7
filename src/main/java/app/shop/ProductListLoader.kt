/*
 * Sets the pager's category and fetches the catalog for the version. It then stores the results,
 * enables filtering when filters exist, and shows the products before clearing the loading state.
 */
package app.shop

import app.util.hasNoEntries
import com.misavo.models.shop.Product

suspend fun ProductList.loadProducts(category: String, version: String) {

    productsPager.pageState.setCategory(category)

    val response = catalogSource.fetchCatalog(version)
        .also { res ->

        val items = res.products.mapNotNull { p ->
            val product = p as? Product ?: return@mapNotNull null

            product
        }
        // Holds only the Product entries, while showProducts below still gets every entry of
        // res.products.
        products = items
        catalogProducts = res

        gridAdapter.setFilterable(!hasNoEntries(res.filters))

        showProducts(res.products)
        setLoading(false)
    }
}
