package app.account

/**
 * Loads the orders through the screen's data source.
 */
internal suspend fun loadMyOrders(screen: ReturnsListViewModel) {
    // Uses the source's value at call time. A value set after this point is not loaded.
    val result = screen.ordersSource.current()
    result.load()
}
