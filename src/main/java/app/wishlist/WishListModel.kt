/*
 * Keeps the wishlist as a growing list of products tagged with their page number, published
 * through a SecondDataSource, and loads pages from the repository's wishlist service. pageIndex
 * holds the last page loaded. loadNextPage adds one page and advances it, refresh starts over from
 * page 1, and markProductVisible removes a product on the server and reloads from its page. Only
 * loadNextPage holds the mutex.
 */
package app.wishlist

import app.cache2.SecondDataSource
import state.ConnectedConfState
import logging.ErrorLogger
import com.misavo.models.shop.WishListProduct
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.CoroutineContext

class WishListModel(
    override val coroutineContext: CoroutineContext,
    private val repository: ConnectedConfState
) : WishListPaging, CoroutineScope {

    /**
     * 0 means no page is loaded; otherwise it is the number of the last page merged into state.
     */
    private var pageIndex = 0

    private val loadMutex = Mutex()

    /**
     * Starts empty with mayHaveAnotherPage true, so hasMorePages is true before the first load.
     */
    private val state =
        SecondDataSource(WishListPaging.ProductsInfos(emptyList(), true), null)

    override fun pagesFlow(): SecondDataSource<WishListPaging.ProductsInfos> = state

    override fun hasMorePages(): Boolean = state.current().value.mayHaveAnotherPage

    override suspend fun loadNextPage(): Unit = loadMutex.withLock {
        try {
            val nextPage = pageIndex + 1
            val newPage = repository.bm.wishListBm.getWishListPage(nextPage)
            val alreadyDone = state.current().value.products
            state.update(
                WishListPaging.ProductsInfos(
                    products = alreadyDone
                        .plus(newPage.products.map { WishListPaging.ProductInPage(it, nextPage) }),
                    mayHaveAnotherPage = newPage.mayHaveAnotherPage
                )
            )
            // Advanced only after the update, so a failed fetch leaves both the index and the list
            // unchanged, and a later call retries the same page.
            pageIndex++
        } catch (e: Exception) {
            ErrorLogger.error("Problème au chargement de la page ${pageIndex + 1} de la wishlist", e)
        }
    }

    /** Forgets the loaded pages: the list is empty until the next load. */
    fun reset() {
        pageIndex = 0
        state.update(WishListPaging.ProductsInfos(emptyList(), true))
    }

    override suspend fun refresh() {
        val page = repository.bm.wishListBm.getWishListPage(1)
        state.update(
            WishListPaging.ProductsInfos(
                products = page
                    .products
                    .map { WishListPaging.ProductInPage(it, 1) },
                mayHaveAnotherPage = page.mayHaveAnotherPage
            )
        )
        pageIndex = 1
    }

    override fun productKey(product: WishListProduct): String {
        return "https://www.shop.example" + product.link
    }

    /**
     * Example: pages 1 to 3 are loaded and the item is on page 2. pageIndex drops to 2, page 1
     * rows stay and page 2 is fetched again after the removal. Page 3 rows are dropped until the
     * next loadNextPage fetches page 3.
     */
    override suspend fun markProductVisible(item: WishListPaging.ProductInPage) {
        pageIndex = item.page
        repository.bm.wishListBm.removeWishListProduct(item.product)

        val currentState = state.current()

        if (currentState.value.mayHaveAnotherPage) {
            // Charger une autre page
            val lastCompletePages = currentState.value.products.filter { it.page < item.page }
            val newPage = repository.bm.wishListBm.getWishListPage(pageIndex)
            state.update(
                WishListPaging.ProductsInfos(
                    products = lastCompletePages
                        .plus(newPage.products.map { WishListPaging.ProductInPage(it, pageIndex) }),
                    mayHaveAnotherPage = newPage.mayHaveAnotherPage
                )
            )
        } else {
            // Plus de pages, retirer juste le produit
            state.update(
                WishListPaging.ProductsInfos(
                    products = currentState.value.products.minus(item),
                    mayHaveAnotherPage = currentState.value.mayHaveAnotherPage
                )
            )
        }
    }
}
