/*
 * Product click handler: each invocation launches a WishlistItemSaver for the view model and
 * product through CoroutineLauncher, so it returns without waiting for that work.
 */
package app.account

import app.screens2.CoroutineLauncher
import com.misavo.models.shop.ProductWithDataInterface

class WishlistItemClickHandler(private val viewModel: HomeController) : Function1<ProductWithDataInterface, Unit> {
        override operator fun invoke(pwd: ProductWithDataInterface) {
                CoroutineLauncher.launch(viewModel, WishlistItemSaver(viewModel, pwd))
            }
        }
