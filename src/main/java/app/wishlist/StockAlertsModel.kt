/*
 * Keeps the paginated list of stock-alert products in a SecondDataSource and serves it as a
 * WishListDataSource. loadNextPage fetches the page after the last one loaded and appends its
 * items. refreshWishList replaces everything with page 1. unLike deletes an alert on the server,
 * then drops it from the local list. The page counter is the state shared by these three methods:
 * each successful load or refresh moves it, and it decides which page the next load asks for.
 */
package app.wishlist

import app.cache2.SecondDataSource
import com.misavo.models.shop.WishListProduct
import state.ConnectedConfState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import logging.Logger

class StockAlertsModel(
    override val coroutineContext: CoroutineContext,
    private val repository: ConnectedConfState,
) : WishListDataSource, CoroutineScope {

    /**
     * Number of the last page loaded successfully. 0 means none, so the first loadNextPage
     * requests page 1.
     */
    private var page = 0

    /**
     * Serializes loadNextPage so two concurrent calls cannot read the same page value and fetch
     * the same page twice.
     */
    private val loadMutex = Mutex()

    /**
     * Starts empty with mayHaveAnotherPage true, so the list expects a first load.
     */
    private val state = SecondDataSource(WishListDataSource.ProductsInfos(emptyList(), true), null)

    override fun getState(): SecondDataSource<WishListDataSource.ProductsInfos> {
        return state
    }

    override suspend fun loadNextPage(): Unit = loadMutex.withLock {
        try {
            val nextPage = page + 1
            val items = repository.bm.stockAlertManager.getAlertsPage(nextPage)
            val oldProducts = state.current().value.products
            state.update(
                WishListDataSource.ProductsInfos(
                    products = oldProducts + items.products.map {
                        // New items go after the older ones, each tagged with its page. After
                        // pages 1 and 2, page 1's items come first.
                        WishListDataSource.ProductInAPage(
                            product = it,
                            page = nextPage,
                        )
                    },
                    mayHaveAnotherPage = items.mayHaveAnotherPage,
                )
            )
            // The counter moves only after the state update succeeds. After a failure, page is
            // unchanged and the next call retries the same page.
            page++
        } catch (e: Exception) {
            // page + 1 is the page that failed. The exception is logged and swallowed, and the
            // state is unchanged.
            Logger.error("Problème au chargement de la page ${page + 1} de la liste des alertes", e)
        }
    }

    override suspend fun unLike(product: WishListProduct) {
        val repo = repository.bm.stockAlertManager
        // The server call comes first. If it throws, the exception propagates and the local list
        // stays as it was.
        repo.removeAlert(product)
        val state = state.get()

        // Removes every entry with this EAN, whichever page it came from.
        val newProducts = state.products.filter {
            it.product.ean != product.ean
        }
        this.state.update(WishListDataSource.ProductsInfos(newProducts, state.mayHaveAnotherPage))
    }

    override suspend fun refreshWishList() {
        // Not caught here, so a failure propagates and leaves the list and counter unchanged.
        val items = repository.bm.stockAlertManager.getAlertsPage(1)
        this.state.update(
            WishListDataSource.ProductsInfos(
                items.products.map {
                    WishListDataSource.ProductInAPage(
                        product = it,
                        page = 1,
                    )
                },
                items.mayHaveAnotherPage,
            )
        )
        // Set after the update, so the next loadNextPage fetches page 2.
        page = 1
    }
}
