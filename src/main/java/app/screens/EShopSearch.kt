package app.screens

import app.screens2.StackScreen
import app.shop.SearchBarViewFactory
import app.shop.StockAlertViewModel
import com.misavo.models.shop.Product

/**
 * The e-shop page's search section (a StockAlertViewModel in search mode): [onLoadingStarted]
 * when a search starts, [onLoaded] when it ends, [onProductClick] for a product picked in the
 * results, [onError] when it fails.
 */
fun ProductListSection(
    screen: StackScreen<*>,
    onLoadingStarted: () -> Unit,
    onLoaded: () -> Unit,
    onProductClick: (Product) -> Unit,
    onError: () -> Unit,
): StockAlertViewModel = StockAlertViewModel(
    parent = screen,
    searchMode = true,
    refreshBlock = onLoadingStarted,
    presentBlock = onLoaded,
    variantBlock = onProductClick,
    backBlock = onError,
)

/** The search bar of the section. */
val StockAlertViewModel.listState: SearchBarViewFactory get() = primaryFlow().getScreen() as SearchBarViewFactory

/** Ends the running search: the bar goes back to waiting for a tap. */
fun StockAlertViewModel.refresh() = onLoaded()
