/*
 * Builds the display contract for one store credit row, showing its price, code, status text and
 * color. The status is chosen in the constructor as used, expired or valid, with used taking
 * precedence. The result is handed to the primary service's option-set builder once and then
 * returned unchanged by item().
 */
package credits

import app.di2.Services
import app.format.DateFormatter
import app.format.asPrice
import app.screens2.ScreenContract
import app.text.formatWith
import datetime.Clock
import com.misavo.models.cart.Credit

class CreditItemModel(credit: Credit) : BaseItem(0) {
    companion object {
        /**
         * Shared by every instance and only created on first use. The pattern prints day, full
         * month name, year and time.
         */
        private val dateFormatter = lazy { DateFormatter("dd MMMM yyyy à HH:mm") }
    }

    override val item: ScreenContract

    init {
        // Any use date marks the credit as used, even if it has also expired.
        val canceled = credit.useDate != null
        // Compared against the clock once, at construction, so a row built just before expiry
        // keeps showing it as valid.
        val expired = credit.expirationDate < Clock.now()

        val expirationColor = if (canceled) Services.pService.creditUsedLabel()
        else if (expired) Services.pService.creditExpiredLabel()
        else Services.pService.creditValidLabel()

        // For a used credit the order number fills the format. A missing order id becomes an empty
        // string rather than failing.
        val expiration = if (canceled) Services.pService.creditUsedOnOrderFormat().formatWith(credit.orderId?.toLong()?.toString() ?: "")
        else if (expired) Services.pService.creditExpiredOnPrefix() + dateFormatter.value.format(credit.expirationDate)
        else Services.pService.creditValidUntilPrefix() + dateFormatter.value.format(credit.expirationDate)

        // The last flag is true only when the credit is neither used nor expired, for example a
        // credit expiring next month that has no use date.
        item = Services.primaryService.buildOptionSet(
            asPrice(credit.amount, credit.isoCurrency),
            credit.code,
            expiration,
            canceled,
            expirationColor,
            !canceled && !expired)
    }

    /**
     * Returns the contract built in init; nothing is rebuilt per call.
     */
    override fun item(): ScreenContract {
        return item
    }

}
