/*
 * Fetches one page of orders for the connected session and country, at the given offset and limit.
 */
package app.cart

import app.pagination.PaginatedData
import com.misavo.models.Order

internal class OrdersCoroutine(
    private val impl: UserLocalizedBMImpl,
) : suspend (Int, Int) -> PaginatedData.Result<Order> {
    override suspend operator fun invoke(
        offset: Int,
        limit: Int,
    ): PaginatedData.Result<Order> = impl.run {
        // The arguments are positional: session comes before country here.
        orderServices.getOrders(
            connectedConfState.apiSession,
            connectedConfState.config.country,
            offset,
            limit,
        )
    }
}
