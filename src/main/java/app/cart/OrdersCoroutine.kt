package app.cart

internal class OrdersCoroutine(
    private val impl: UserLocalizedBMImpl,
) : suspend (Int, Int) -> Any? {
    override suspend operator fun invoke(
        offset: Int,
        limit: Int,
    ): Any? = impl.run {
        // The offset argument is passed straight through as the page number, not as an item
        // offset.
        getRelayPointsByQuery.getOrders(
            session = connectedConfState.apiSession,
            country = connectedConfState.config.country,
            resultPerPage = limit,
            page = offset,
        )
    }
}
