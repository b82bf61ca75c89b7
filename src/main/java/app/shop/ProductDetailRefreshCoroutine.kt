/*
 * Fetches the basket and, only when non-null, shows it as a StockItemRow in the snackbar.
 */
package app.shop

suspend fun productDetailRefreshCoroutine(owner: ProductDetail) {
    owner.repository.getBasket()?.let { value ->
	    owner.snackbar.show(StockItemRow(value))
    }
}
