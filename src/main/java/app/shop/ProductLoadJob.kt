/*
 * Validates a product through its QuickShop owner and stores the result as the combined state's
 * refresh action.
 */
package app.shop

import com.misavo.models.shop.Product

internal class ProductLoadJob(private val owner: QuickShop, private val product: Product) {

    suspend fun load() {
        owner.combinedState.setRefreshAction(owner.validateProduct(product))
    }
}
