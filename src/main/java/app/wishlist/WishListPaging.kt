/*
 * Declares a paged wish list source. pagesFlow exposes ProductsInfos, which pairs products tagged
 * with their page with a mayHaveAnotherPage flag, while the suspend functions refresh, extend or
 * update it.
 */
package app.wishlist

import app.cache2.SecondDataSource
import com.misavo.models.shop.WishListProduct

interface WishListPaging {

    fun pagesFlow(): SecondDataSource<ProductsInfos>

    suspend fun refresh()

    suspend fun loadNextPage()

    suspend fun markProductVisible(product: ProductInPage)

    fun productKey(product: WishListProduct): String

    fun hasMorePages() : Boolean

    /**
     * page records which page the product came from, so visibility marking can be tied to that
     * page.
     */
    data class ProductInPage(
        val product: WishListProduct,
        val page: Int
    )

    data class ProductsInfos(val products: List<ProductInPage>, val mayHaveAnotherPage: Boolean)
}
