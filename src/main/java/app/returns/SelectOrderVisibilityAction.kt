/*
 * Observer that switches between the no-order placeholder and the order list: true shows the
 * placeholder and hides the list, and false does the reverse.
 */
package app.returns

import app.ui.binding.OrderListBinding
import app.utils.setVisible

internal class SelectOrderVisibilityAction(private val item: OrderUrlBuilder): (Boolean) -> Unit {

    override fun invoke(showPlaceHolder: Boolean) {
        val binding = item.binding as OrderListBinding

        binding.boxNoOrderYet.setVisible(showPlaceHolder)
        binding.orderList.setVisible(!showPlaceHolder)
    }
}
