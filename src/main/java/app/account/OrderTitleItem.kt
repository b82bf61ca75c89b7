/*
 * Builds the summary title for one order. It formats the creation date, and for a cancelled order
 * that has an update date, also the cancellation date. The two texts are joined and passed to
 * `lookupStatusCode`, and the result is stored as the screen state that `getScreen` returns. A
 * single lazily created DateFormatter with the pattern "dd MMMM" is shared by all instances.
 */
package app.account

import app.di2.Services
import text.TextFormat
import dates.DateFormatter
import com.misavo.models.OrderDetail
import com.misavo.models.fromLabel

class OrderTitleItem(order: OrderDetail) : AbstractReturnsPresenter() {

    private val title: CheckoutContract.CheckoutSummaryState

    init {
        val primary = Services.primaryService
        val textService = Services.textService
        fun formatOrderDate(raw: String) = TextFormat.format(textService.orderDateTemplate(), raw)

        // The creation date goes through the shared formatter, then into the text service's order
        // date template.
        val line1 = formatOrderDate(dateFormat.value.format(order.createdAt))

        // Only a CANCELED status with a non-null `updatedAt` yields a second line; every other
        // case leaves `line2` null.
        val line2: String? = when (fromLabel(order.status)) {
            OrderDetail.OrderStatus.CANCELED -> {
                val cancelDate = order.updatedAt
                if (cancelDate != null) {
                    TextFormat.format(textService.cancelDateTemplate(), dateFormat.value.format(cancelDate))
                } else null
            }
            else -> null
        }

        // With both lines present the text is "line1 • line2"; otherwise it is `line1` alone.
        title = primary.lookupStatusCode(
            line1 + (line2?.let { " • $it" } ?: "")
        )
    }

    override fun getScreen(): CheckoutContract.CheckoutSummaryState = title

    companion object {
        /**
         * Created on first use and then reused by every OrderTitleItem.
         */
        val dateFormat = lazy(DateFormatFactory.instance)
    }

    private class DateFormatFactory : (() -> DateFormatter) {
        override fun invoke(): DateFormatter =
            DateFormatter("dd MMMM")

        companion object {
            val instance = DateFormatFactory()
        }
    }
}
