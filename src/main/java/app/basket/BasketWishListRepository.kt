/*
 * Exposes the current user's wish-list products as a flow that starts from an empty list and is
 * rebuilt from the order cache on each confState emission. Only available products are kept,
 * capped at five. Removal goes through the app store's wish-list actions.
 */
package app.basket

import app.cache2.map
import app.flows.flatMapLatestIn
import app.shop.CheckoutStep
import com.misavo.models.shop.WishListProduct
import com.misavo.states.appStore
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/**
 * The purpose of this repo is to filter available products
 */
class BasketWishListRepository(override val coroutineContext: CoroutineContext) :
    WishListSource, CoroutineScope {

    private val scope =
        flatMapLatestIn(this, appStore().confState, emptyList<WishListProduct>()) { state ->
            state?.user?.orderCache2?.products?.let { products ->
                products.map {
                    // Mapping available to Idle or Empty and then testing for Idle keeps exactly
                    // the items whose available is true. For example, eight available items give
                    // the first five.
                    it.filter {
                        val availability =
                            if (it.available) CheckoutStep.Idle else CheckoutStep.Empty
                        availability == CheckoutStep.Idle
                    }.take(5)
                }
            }
        }

    override fun flow() = scope

    override suspend fun removeFromWishList(product: WishListProduct) {
        // Removal runs only when connectedConf() is non-null; otherwise the call returns without
        // doing anything.
        appStore().connectedConf()?.let {
            appStore().wishListActions.remove(it, product, null, null)
        }
    }


}
