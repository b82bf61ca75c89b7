package app.shop

import com.misavo.models.shop.CatalogFilter
import com.misavo.models.shop.Product

/** Applied filters: the list shows the products that match them. */
class FilteredProductsListener(private val owner: ProductListViewModel) : (List<Product>, CatalogFilter) -> Unit {
    override fun invoke(products: List<Product>, filters: CatalogFilter) {
        owner.showProducts(products)
    }
}
