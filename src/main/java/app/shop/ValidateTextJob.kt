/*
 * Searches for queryText and routes the result. A single product goes to onProductSelected when
 * that callback is set. Otherwise, any matches open a basket-showing ReturnMapOwner list under the
 * root owner, and no matches call onDismiss or show the no-results text.
 */
package app.shop

import app.di2.Services

class ValidateTextJob(
    private val owner: SearchBar,
    private val queryText: String,
) {
    suspend fun run() {
        val productList = owner.productSource.fetchProducts(queryText)
        val passToProduct = owner.onProductSelected
        if (passToProduct != null && productList.size == 1) passToProduct(productList.first())
        else if (productList.isNotEmpty()) {
            // Matches found: open a screen listing them
            val rootOwner = Services.instance().rootOwner()
            // If there is no root owner, the matches are dropped and nothing is shown.
            if (rootOwner != null) {
                owner.parent.navigateTo(ReturnMapOwner(rootOwner, queryText, productList, showBasket = true))
            }
        } else owner.onDismiss?.invoke() ?: owner.parent.host().showText(Services.pService.noResultsText())
    }
}
