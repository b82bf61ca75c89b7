/*
 * Tap action for an order item: it fetches the item's resell link on the parent's scope and shows
 * it in the parent's view.
 */
package app.account

import com.misavo.models.OrderDetail

class LaunchOrderItemAction(
    val parent: OrderDetailViewModel,
    val orderDetail: OrderDetail,
    private val item: OrderDetail.Item
) : () -> Unit {
    override fun invoke() {
        parent.launch {

            parent.view.show(parent.orderService.fetchResellLink(orderDetail.number, item.orderItemProductId))
        }
    }
}
