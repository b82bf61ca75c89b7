/*
 * Opens a product detail screen for a product id, using the current cart context.
 */
package app.screens

import app.di2.Services
import app.screens2.SpecHolder
import app.shop.ProductDetail
import app.states.CartContext
import com.misavo.models.shop.Product

class OpenProductContinuation(private val proxy: MainTabsScreen, private val productId: String)  {

    suspend fun openProduct() {
        // Returns without fetching when there is no cart context.
        val configResult: CartContext = Services.getRootState().getCartContext() ?: return
        val product: Product? = proxy.getStore().fetch(productId)
        // A null fetch result means no navigation.
        if (product != null) {
            SpecHolder.INSTANCE.navigateTo(ProductDetail(configResult, product, false, null, null), null)
        }
    }
}
