package app.wishlist

import app.screens2.CoroutineLauncher
import app.screens2.Item2
import app.screens2.StackScreen
import com.misavo.models.shop.WishListProduct
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import state.CartContext
import state.ConnectedConfState

// The names the wish list and stock alert screens use for the parts they share with the account
// screens.

/** The view of the whole wish list screen (built by primaryService.buildLabel). */
typealias StackItem = WishListContract

/** The view of the stock alerts screen (built by primaryService.createPresenter). */
typealias DetailsUrlBuilder = Item2

/** The scope a screen's models live in: the screen itself. */
internal val StackScreen<*>.fragment: CoroutineScope get() = this

/** Ends a screen part: cancels its work and takes its view away. */
internal fun CoroutineLauncher<*>.release() = destroy()

/** The country context of the signed-in user, that product pages are opened in. */
internal fun ConnectedConfState.cartContext(): CartContext = config

/** Each state of the stock alerts, as they are loaded. */
internal fun WishListDataSource.productsInfos(): Flow<WishListDataSource.ProductsInfos> =
    getState().asFlow().mapNotNull { it?.value }

/** Collects [flow] in [launcher]'s scope while it lives, passing each value to [onEach]. */
internal fun <T> CoroutineLauncher.Companion.launch(
    launcher: CoroutineLauncher<*>,
    flow: Flow<T>,
    onEach: suspend (T) -> Unit,
): Job = launch(launcher) { flow.collect { onEach(it) } }

/** A stock alert row: tapping its image runs [action], its icon runs [remove]. */
internal fun ReturnRepository(data: WishListProduct, action: StockAlertsAddToBagAction, remove: WishListLaunchAction) =
    WishListOptionSheet(data, action, remove)
