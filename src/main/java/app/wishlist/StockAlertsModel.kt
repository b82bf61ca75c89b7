package app.wishlist

import app.cache2.SecondDataSource
import com.misavo.models.shop.WishListProduct
import kk.ConnectedConfState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import os.Logger

internal class StockAlertsModel(
    override val coroutineContext: CoroutineContext,
    private val repository: ConnectedConfState,
) : StockAlertsDataSource, CoroutineScope {

    /**
     * Last page loaded. 0 means none yet, so the first addOnePage fetches page 1.
     */
    private var page = 0

    private val state = SecondDataSource(StockAlertsDataSource.StockAlertInfos(emptyList(), true), null)

    override fun getState(): SecondDataSource<StockAlertsDataSource.StockAlertInfos> {
        return state
    }

    override suspend fun addOnePage() {
        try {
            val nextPage = page + 1
            val items = repository.api.userCache.stockAlertsPage(nextPage)
            val oldProducts = state.snapshot().value.products
            state.update(
                StockAlertsDataSource.StockAlertInfos(
                    products = items.products.map {
                        // New items go before the older ones, each tagged with its page. After
                        // pages 1 and 2, page 2's items come first.
                        StockAlertsDataSource.ProductInAPage(
                            product = it,
                            page = nextPage,
                        )
                    } + oldProducts,
                    mayHaveAnotherPage = items.mayHaveAnotherPage,
                )
            )
            // Advances only after a successful update. On failure the error is logged and the next
            // call retries the same page.
            page++
        } catch (e: Exception) {
            Logger.shared.error("Problème au chargement de la page ${page + 1} de la liste des alertes", e)
        }
    }

    override suspend fun removeWishListProductAlert(product: WishListProduct) {
        val repo = repository.api
        // The alert is removed remotely first; if that throws, local state is left unchanged.
        repo.userCache.removeAlert(product)
        val state = state.awaitValue(null)

        val newProducts = state.products.filter {
            // Drops every entry sharing the product's EAN, including duplicates from different
            // pages.
            it.product.ean != product.ean
        }
        this.state.update(StockAlertsDataSource.StockAlertInfos(newProducts, state.mayHaveAnotherPage))
    }

    override suspend fun updateAlerts() {
        val items = repository.api.userCache.stockAlertsPage(1)
        this.state.update(
            StockAlertsDataSource.StockAlertInfos(
                items.products.map {
                    StockAlertsDataSource.ProductInAPage(
                        product = it,
                        page = 1,
                    )
                },
                items.mayHaveAnotherPage,
            )
        )
        // Replaces the whole list with page 1 and resets the counter. Unlike addOnePage, errors
        // propagate.
        page = 1
    }
}
