package app.wishlist

import app.cache2.SecondDataSource
import com.misavo.models.shop.WishListProduct

interface WishListPaging {

    val pagesFlow: SecondDataSource

    suspend fun refresh()

    suspend fun loadNextPage()

    suspend fun markProductVisible(product: ProductInAPage)

    fun productKey(product: WishListProduct): String

    fun hasMorePages() : Boolean

    /**
     * Records which page a product came from, so markProductVisible can be told its page.
     */
    data class ProductInAPage(
        val product: WishListProduct,
        val page: Int
    )

    /**
     * mayHaveAnotherPage reports whether another page may exist.
     */
    data class ProductsInfos(val products: List<ProductInAPage>, val mayHaveAnotherPage: Boolean)
}
