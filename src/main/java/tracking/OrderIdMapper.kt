/*
 * Maps an Order to its id, for joining order ids into one string.
 */
package tracking

import com.misavo.models.Order

object OrderIdMapper : Function1<Order, String> {
    override fun invoke(order: Order): String = order.id
}
