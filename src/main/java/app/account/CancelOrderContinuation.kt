/*
 * Cancels an order, then clears the order state if the repository returns no detail. Otherwise it
 * shows the detail with its returnable order.
 */
package app.account

import com.misavo.models.OrderDetail

suspend fun OrderDetailViewModel.newOrderCancelled(order: OrderDetail) {
    val detail = orderRepository.cancelOrder(order.number)

    if (detail == null) {
        updateOrderState(null)
    } else {
        val returnsList = orderRepository.fetchReturnableOrder(detail.number)
        showOrderDetail(detail, returnsList)
    }

}
