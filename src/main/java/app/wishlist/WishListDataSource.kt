/*
 * Contract for a paged wishlist: observable state of products tagged with their page number, and
 * suspending calls to load more, reload or unlike one.
 */
package app.wishlist

import app.cache2.SecondDataSource
import com.misavo.models.shop.WishListProduct

interface WishListDataSource {
    data class ProductsInfos(
        val products: List<ProductInAPage>,
        val mayHaveAnotherPage: Boolean
    )

    data class ProductInAPage(
        val product: WishListProduct,
        val page: Int
    )


    fun getState(): SecondDataSource<ProductsInfos>

    suspend fun loadNextPage()
    suspend fun refreshWishList()
    suspend fun unLike(product: WishListProduct)
}
