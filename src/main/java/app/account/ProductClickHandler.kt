/*
 * On each product click, launches a WishlistItemCoroutine for that product through
 * CoroutineLauncher with the presenter.
 */
package app.account

import app.screens2.CoroutineLauncher
import com.misavo.models.shop.ProductWithDataInterface

class ProductClickHandler(private val presenter: HomeController) : (ProductWithDataInterface) -> Unit {
    override fun invoke(item: ProductWithDataInterface) {
        CoroutineLauncher.launch(presenter, null, null, WishlistItemCoroutine(presenter, item))
    }
}
