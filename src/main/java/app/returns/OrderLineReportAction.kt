/*
 * Opens the product page for a return item's order line, and does nothing when the line has no
 * link. Otherwise it builds a minimal product from the line's image, link and label and navigates
 * with the view model's current config.
 */
package app.returns

import app.screens2.SpecHolder
import app.shop.ProductDetail
import app.model.MinimalProduct
import com.misavo.models.returns.Return

class OrderLineReportAction(
    private val item: Return.ReturnItem,
    private val viewModel: ReturnDetailViewModel
) : () -> Unit, returns.ReturnProductListener {
    override fun invoke() {
        val path = item.orderLineItem.link ?: return
        SpecHolder.INSTANCE.navigateTo(
            ProductDetail(
                viewModel.connectedConfState.config,
                MinimalProduct(
                    item.orderLineItem.imageUrl,
                    path,
                    item.orderLineItem.label
                )
            ),
            null
        )
    }
}
