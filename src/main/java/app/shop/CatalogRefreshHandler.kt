/*
 * When invoked, navigates to a filterable list of the owner's catalog, using a newly built filter
 * and a FilteredProductsListener tied to the owner.
 */
package app.shop

import app.screens2.SpecHolder
import app.di2.Services
import com.misavo.models.shop.CatalogFilter

class CatalogRefreshHandler(private val owner: ProductListViewModel) : Function0<Unit> {
    override fun invoke() {
        CatalogFilter().let { filter ->
            owner.products?.let {
                SpecHolder.INSTANCE.navigateTo(
                    FilterableProductList(
                        owner.catalogProducts,
                        filter,
                        FilteredProductsListener(owner)
                    ), null
                )
            }
        }
    }
}
