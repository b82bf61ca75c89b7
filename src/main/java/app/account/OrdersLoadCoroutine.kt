/*
 * Loads the next page of the screen's order pagination.
 */
package app.account

class OrdersLoadCoroutine(private val screen: ReturnsListViewModel) {
    suspend fun run() {
        screen.orderPagination.loadNext()
    }
}
