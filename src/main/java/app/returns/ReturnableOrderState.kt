package app.returns

import app.di2.Services
import app.richtext.buildSpans
import app.screens2.CoroutineLauncher
import app.screens2.ScreenContract
import com.misavo.models.OrderDetail
import com.misavo.models.returns.ReturnableOrder
import com.misavo.screens.account.returns.ReturnRecapListener
import text.formatString

/**
 * A returnable order row: its number and price, the first product's image and the first two
 * products' names (and how many more); a tap runs [onTap].
 */
class ReturnableOrderState(val order: ReturnableOrder, onTap: () -> Unit) : CoroutineLauncher<ScreenContract>() {

    /** The order's products. */
    val items: List<OrderDetail.Item> get() = order.products

    private val view: ReturnableOrderItem = Services.primaryService.mergeItems(
        arrayListOf(formatString(Services.strings.monCompteRetoursCommande(), order.number), order.totalDisplayPrice),
        order.products.firstOrNull()?.imageUrl,
        labels(),
        ReturnRecapListener { onTap() }
    )

    /** The first two products' names; with more products, the second ends with how many more there are. */
    private fun labels(): ArrayList<String> = ArrayList(order.products.take(2).map { it.label }).apply {
        if (order.products.size > 2) this[1] += buildSpans(ArticleCountSuffix(this@ReturnableOrderState)).joinToString("") { it.text }
    }

    override fun getScreen(): ScreenContract = view
}
